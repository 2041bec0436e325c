package com.xiwanissue.sdk.api;

/**
 * Stand-in for the channel SDK's payment order.
 */
public class PayInfo {
    private String orderId, serverId, serverName, roleId, roleName, roleLevel, ext, roleLevelExt, rolePower;
    private int price;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setPrice(int price) { this.price = price; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setExt(String ext) { this.ext = ext; }
    public void setRoleLevelExt(String roleLevelExt) { this.roleLevelExt = roleLevelExt; }
    public void setRolePower(String rolePower) { this.rolePower = rolePower; }

    @Override
    public String toString() {
        return "order=" + orderId + " price=" + price + " roleLevel=" + roleLevel + " ext=" + ext;
    }
}
