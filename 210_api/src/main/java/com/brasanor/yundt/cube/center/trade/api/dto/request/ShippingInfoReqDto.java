/*
 * Holds a shipment's tracking number plus its carrier's name and code. Unlike the neighbouring
 * request DTOs, it extends no base class, has no Swagger annotations and uses hand-written
 * accessors instead of Lombok.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

public class ShippingInfoReqDto {
    /**
     * 物流单号
     */
    private String shippingOrderNo;
    /**
     * 物流公司名称
     */
    private String shippingCompanyName;
    /**
     * 物流公司编码
     */
    private String shippingCompanyCode;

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
