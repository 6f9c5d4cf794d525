/*
 * Names the operations recorded in a delivery order's routing log, each with a code equal to the
 * constant's name and a Chinese description. getDescByCode turns a stored operation code back into
 * its description.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

/**
 * 发货单路由记录枚举
 */
public enum DeliveryRouteOptEnum {
    GENERATE("GENERATE", "系统生成发货单"),
    AUTO_ROUTE("AUTO_ROUTE", "系统自动路由"),
    RE_ROUTE("RE_ROUTE", "重新路由"),
    RECEIVE_ORDER("RECEIVE_ORDER", "接单"),
    REJECT_ORDER("REJECT_ORDER", "拒单"),
    ASSIGN("ASSIGN", "指派"),
    DELIVER("DELIVER", "发货"),
    PARTIAL_DELIVERED("PARTIAL_DELIVERED", "部分发货"),
    UNABLE_DELIVER("UNABLE_DELIVER", "无法发货"),
    SIGNED("SIGNED", "签收"),
    CANCEL("CANCEL", "取消"),
    RECEIVE_TIMEOUT("RECEIVE_TIMEOUT", "超时未接单"),
    DELIVER_TIMEOUT("DELIVER_TIMEOUT", "超时未发货"),
    SYS_CANCEL("SYS_CANCEL", "系统取消"),
    CONFIRM("CONFIRM", "确认");

    private String optCode;
    private String optDesc;

    DeliveryRouteOptEnum(String optCode, String optDesc) {
        this.optCode = optCode;
        this.optDesc = optDesc;
    }

    /**
     * Scans values() in declaration order and returns the description of the first constant whose
     * optCode equals the argument. An unknown or null code gives null, since equals(null) is
     * false. For example, "ASSIGN" returns "指派".
     */
    public static String getDescByCode(String optCode){
        for(DeliveryRouteOptEnum deliveryRouteOptEnum : DeliveryRouteOptEnum.values()){
            if(deliveryRouteOptEnum.getOptCode().equals(optCode)){
                return deliveryRouteOptEnum.getOptDesc();
            }
        }
        return null;
    }

    public String getOptCode() {
        return optCode;
    }

    /**
     * Changing optCode here changes what getDescByCode matches for every caller.
     */
    public void setOptCode(String optCode) {
        this.optCode = optCode;
    }

    public String getOptDesc() {
        return optDesc;
    }

    public void setOptDesc(String optDesc) {
        this.optDesc = optDesc;
    }
}
