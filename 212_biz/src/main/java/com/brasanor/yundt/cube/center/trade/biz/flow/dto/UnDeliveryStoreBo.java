/*
 * Extends RecDeliveryStoreBo with three strings: a first-failure flag, a route type and a shipping
 * company code.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

/**
 * 门店无法发货节点入参:在接单入参上加是否首次无法发货、路由类型、物流公司编码
 */
public class UnDeliveryStoreBo extends RecDeliveryStoreBo {

    /**
     * Kept as a String, not a boolean, so it is null rather than false when never set.
     */
    private String ifFirstUnableDeliver;

    private String routeType;

    private String shippingCompanyCode;

    public String getIfFirstUnableDeliver() {
        return ifFirstUnableDeliver;
    }

    public void setIfFirstUnableDeliver(String ifFirstUnableDeliver) {
        this.ifFirstUnableDeliver = ifFirstUnableDeliver;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }
}
