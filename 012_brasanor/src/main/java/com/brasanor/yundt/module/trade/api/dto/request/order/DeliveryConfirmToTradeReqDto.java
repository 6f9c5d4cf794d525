/*
 * Carries a delivery confirmation to the trade center as a plain mutable bean: a list of trade or
 * order numbers, plus one carrier code, one tracking number and free-text delivery info. No field
 * has a validation constraint, so any of them may be null and callers must check before use.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 发货确认请求Dto转交易中心dto
 * </p>
 */
@ApiModel(value = "DeliveryConfirmToTradeReqDto", description = "发货确认请求Dto转交易中心dto")
public class DeliveryConfirmToTradeReqDto {

    /**
     * The shipping fields below are single values beside this list, so one request pairs one
     * shipment with every listed trade number.
     */
    @ApiModelProperty(name = "tradeNos", value = "交易号/订单号列表")
    private List<String> tradeNos;
    @ApiModelProperty(name = "shippingCode", value = "物流公司编码")
    private String shippingCode;
    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;
    @ApiModelProperty(name = "deliveryInfo", value = "发货信息")
    private String deliveryInfo;

    public List<String> getTradeNos() {
        return tradeNos;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getTradeNos.
     */
    public void setTradeNos(List<String> tradeNos) {
        this.tradeNos = tradeNos;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }
}
