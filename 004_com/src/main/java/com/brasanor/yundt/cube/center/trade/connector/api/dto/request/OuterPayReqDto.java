/*
 * Represents one payment line of a retail receipt, identified by shop code, order number and line
 * number. It extends the trade api BaseReqDto by its fully qualified name. Unlike
 * OrderSaleBaseReqDto, it places no @NotNull on shopCode, so every field here may be null. All
 * members are plain getters and setters, and no toString is declared here.
 */
package com.brasanor.yundt.cube.center.trade.connector.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @Description drp零售小票付款明细
 **/
@ApiModel(value = "OuterPayReqDto", description = "drp零售小票付款明细")
public class OuterPayReqDto extends com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto {

    @ApiModelProperty(name = "shopCode", value = "门店编码")
    private String shopCode;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    /**
     * Nothing here keeps lineNum above zero or unique within an order.
     */
    @ApiModelProperty(name = "lineNum", value = "行号")
    private Integer lineNum;

    /**
     * A free String, with no set of accepted payment codes enforced here.
     */
    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    @ApiModelProperty(name = "cardNo", value = "卡号")
    private String cardNo;

    /**
     * BigDecimal keeps the amount exact, but its scale is not fixed. As a result, 10.0 and 10.00
     * are unequal under equals yet equal under compareTo, so amount comparisons should use
     * compareTo.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getLineNum() {
        return lineNum;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }
}
