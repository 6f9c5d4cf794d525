/*
 * Holds extra order details: shop, shipping method, buyer message and invoice text. It adds a
 * toString that renders all four fields for logging or debugging.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrderExtInfoDto", description = "订单附加信息")
public class OrderExtInfoDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * shippingType is free text. The documented values are express and pickup, and nothing here
     * rejects other values.
     */
    @ApiModelProperty(name = "shippingType", value = "配送方式：（express 快递 pickup 自提）")
    private String shippingType;

    @ApiModelProperty(name = "buyerRemark", value = "买家留言")
    private String buyerRemark;

    @ApiModelProperty(name = "invoice", value = "发票")
    private String invoice;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and shopId is not, and a null prints as null.
        // For example, shopId 5, shippingType express and the rest null gives
        // OrderExtInfoDto{shopId=5, shippingType='express', buyerRemark='null', invoice='null'}.
        return new StringBuffer("OrderExtInfoDto{")
                .append("shopId=").append(shopId)
                .append(", shippingType='").append(shippingType).append('\'')
                .append(", buyerRemark='").append(buyerRemark).append('\'')
                .append(", invoice='").append(invoice + '\'')
                .append('}').toString();
    }
}
