package com.xiwanissue.sdk.api;

/**
 * Stand-in for the channel SDK's role data.
 */
public class RoleInfo {
    private String roleId, roleName, roleLevel, serverId, serverName, roleLevelExt, rolePower;

    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setRoleLevelExt(String roleLevelExt) { this.roleLevelExt = roleLevelExt; }
    public void setRolePower(String rolePower) { this.rolePower = rolePower; }

    @Override
    public String toString() {
        return "role=" + roleId + " name=" + roleName + " level=" + roleLevel + " server=" + serverId + " " + serverName;
    }
}
