package com.mgkj.hn.sdk.bean;

/**
 * Stand-in for the host SDK's role data that the game submits. The host side sets it.
 */
public class UserExtraBean {
    private String gameName, mroleCTime, roleGameName, roleID, roleLevel, roleName, roleVIP, serverName, moneyNum, others;
    private int dataType, serverID;

    public String getGameName() { return gameName; }
    public String getMroleCTime() { return mroleCTime; }
    public String getRoleGameName() { return roleGameName; }
    public String getRoleID() { return roleID; }
    public void setRoleID(String roleID) { this.roleID = roleID; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleVIP() { return roleVIP; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public int getDataType() { return dataType; }
    public void setDataType(int dataType) { this.dataType = dataType; }
    public String getMoneyNum() { return moneyNum; }
    public String getOthers() { return others; }
    public int getServerID() { return serverID; }
    public void setServerID(int serverID) { this.serverID = serverID; }
}
