/*
 * Holds one payment row of a retail receipt: the shop and order it belongs to, a line number, the
 * payment method, a card and an amount. Plain getters and setters store each value unchanged, and
 * the row is reached through the payment list of OuterOrderSaleReqDto.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request.drp;

import com.brasanor.yundt.cube.connector.comm.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "OuterPayReqDto", description = "drp零售小票付款明细")
public class OuterPayReqDto extends BaseReqDto {

    @ApiModelProperty(name = "shopCode", value = "门店编码")
    private String shopCode;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    /**
     * The line number is not checked for uniqueness or order within the list, so two rows may
     * share a number.
     */
    @ApiModelProperty(name = "lineNum", value = "行号")
    private Integer lineNum;

    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    @ApiModelProperty(name = "cardNo", value = "卡号")
    private String cardNo;

    /**
     * This class does not sum the row's amount or compare it with the header's payAmount.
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
