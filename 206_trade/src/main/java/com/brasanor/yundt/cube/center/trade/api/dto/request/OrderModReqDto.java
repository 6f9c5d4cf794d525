/*
 * Carries the changes to an existing trade order. It holds the trade serial of the ORDER-type
 * trade and the order number, plus new values for business status, business type, seller remark
 * and order tags. It extends BaseReqDto, and every field is a nullable string with a plain getter
 * and setter.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;

@ApiModel(value = "OrderModReqDto", description = "交易订单修改实体")
@Valid
public class OrderModReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tradeNo", value = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
    private String tradeNo;

    @ApiModelProperty(name = "bizStatus", value = "业务状态")
    private String bizStatus;

    /**
     * The description names normal as the default, but the field starts null and nothing in this
     * class assigns it.
     */
    @ApiModelProperty(name = "bizType", value = "订单业务类型：默认normal，应用自定义。")
    private String bizType;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private String sellerRemark;

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    @ApiModelProperty(name = "orderTags", value = "订单标签")
    private String orderTags;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    public String getOrderTags() {
        return orderTags;
    }

    public void setOrderTags(String orderTags) {
        this.orderTags = orderTags;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
