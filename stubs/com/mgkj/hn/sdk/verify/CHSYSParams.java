package com.mgkj.hn.sdk.verify;

import java.util.Map;

/**
 * Stand-in for the host SDK's settings: the host's key/value parameters for the channel.
 */
public class CHSYSParams {
    private final Map<String, String> values;

    public CHSYSParams(Map<String, String> values) {
        this.values = values;
    }

    public String getString(String key) {
        return values.get(key);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.get(key));
    }
}
