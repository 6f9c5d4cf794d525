package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "OrderReqDto", description = "渠道订单")
public class OrderReqDto {

    @ApiModelProperty(name = "thirdOrderNo", value = "第三方订单号")
    private String thirdOrderNo;

    @ApiModelProperty(name = "thirdParentOrderNo", value = "第三方父订单号")
    private String thirdParentOrderNo;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "cashOnDelivery", value = "是否货到付款（1:是）")
    private Integer cashOnDelivery;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    @ApiModelProperty(name = "tradeItemReqDto", value = "订单商品")
    private List<TradeItemReqDto> tradeItemReqDto;

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public String getThirdParentOrderNo() {
        return thirdParentOrderNo;
    }

    public void setThirdParentOrderNo(String thirdParentOrderNo) {
        this.thirdParentOrderNo = thirdParentOrderNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getCashOnDelivery() {
        return cashOnDelivery;
    }

    public void setCashOnDelivery(Integer cashOnDelivery) {
        this.cashOnDelivery = cashOnDelivery;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public List<TradeItemReqDto> getTradeItemReqDto() {
        return tradeItemReqDto;
    }

    public void setTradeItemReqDto(List<TradeItemReqDto> tradeItemReqDto) {
        this.tradeItemReqDto = tradeItemReqDto;
    }
}
