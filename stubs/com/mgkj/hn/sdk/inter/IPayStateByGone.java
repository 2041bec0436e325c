package com.mgkj.hn.sdk.inter;

import com.mgkj.hn.sdk.bean.CHPayParamsBean;

/**
 * Stand-in for the host SDK's second payment path, through which the host reports a payment.
 */
public interface IPayStateByGone {
    void getPayResultBySuc(CHPayParamsBean payParams);

    void getPayResultByFailed(Object error);

    void getPayResultByErrCatch(Exception exception);
}
