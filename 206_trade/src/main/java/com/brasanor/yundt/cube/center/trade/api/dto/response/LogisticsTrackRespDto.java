/*
 * Returns the logistics tracking for one trade: the trade serial number, the carrier's name and
 * code, the waybill number, and a list of per-delivery logistics entries. The getters and setters
 * pass values through without checks. Unlike the other fields, the list is package-visible.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "LogisticsTrackRespDto", description = "物流轨迹dto")
public class LogisticsTrackRespDto {
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingSerial", value = "物流公司运单号")
    private String shippingSerial;

    /**
     * Declared with no access modifier, so classes in this package can read and write it directly,
     * bypassing the accessors. It has no initializer and is null until set.
     */
    @ApiModelProperty(name = "deliveryLogisticList", value = "发货单物流信息")
    List<DeliveryLogisticRespDto> deliveryLogisticList;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingSerial() {
        return shippingSerial;
    }

    public void setShippingSerial(String shippingSerial) {
        this.shippingSerial = shippingSerial;
    }


    /**
     * Returns the stored list itself, so caller changes are shared with this object, and the
     * result may be null.
     */
    public List<DeliveryLogisticRespDto> getDeliveryLogisticList() {
        return deliveryLogisticList;
    }

    public void setDeliveryLogisticList(List<DeliveryLogisticRespDto> deliveryLogisticList) {
        this.deliveryLogisticList = deliveryLogisticList;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

}
