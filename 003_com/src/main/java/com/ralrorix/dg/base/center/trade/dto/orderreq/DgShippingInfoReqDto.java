/*
 * Holds a shipment's tracking number and the carrier's name and code as plain strings. It uses
 * hand-written accessors instead of Lombok and carries no Swagger annotations.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

public class DgShippingInfoReqDto {
    /**
     * 发货单号
     */
    private String shippingOrderNo;
    /**
     * 快递公司名称
     */
    private String shippingCompanyName;
    /**
     * 物流公司编号
     */
    private String shippingCompanyCode;

    /**
     * Each accessor stores or returns its field as is, with no trimming or null check.
     */
    public String getShippingOrderNo() {
        return shippingOrderNo;
    }

    public void setShippingOrderNo(String shippingOrderNo) {
        this.shippingOrderNo = shippingOrderNo;
    }

    public String getShippingCompanyName() {
        return shippingCompanyName;
    }

    public void setShippingCompanyName(String shippingCompanyName) {
        this.shippingCompanyName = shippingCompanyName;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }
}
