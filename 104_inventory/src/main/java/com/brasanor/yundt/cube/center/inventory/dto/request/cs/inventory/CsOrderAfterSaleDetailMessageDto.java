/*
 * Carries one after-sale line as a notification payload: the after-sale order number, the SKU
 * code, the inbound quantity and the trade order item id. Each is a plain property with no
 * validation.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "CsOrderAfterSaleDetailMessageDto", description = "消息通知DTO")
public class CsOrderAfterSaleDetailMessageDto implements Serializable {

    /**
     * 售后单号
     */
    @ApiModelProperty(name = "orderNo", value = "售后单号")
    private String orderNo;

    /**
     * 商品sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;

    /**
     * 入库数量
     */
    @ApiModelProperty(name = "inQuantity", value = "入库数量")
    private BigDecimal inQuantity;

    /**
     * 商品行明细id
     */
    @ApiModelProperty(name = "tradeOrderItemId", value = "商品行明细id")
    private Long tradeOrderItemId;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public BigDecimal getInQuantity() {
        return inQuantity;
    }

    /**
     * The quantity is stored as given, including null, zero or negative values. Compare it with
     * compareTo, since BigDecimal.equals also compares scale.
     */
    public void setInQuantity(BigDecimal inQuantity) {
        this.inQuantity = inQuantity;
    }

    /**
     * tradeOrderItemId is a nullable Long, so unboxing it without a null check throws
     * NullPointerException.
     */
    public Long getTradeOrderItemId() {
        return tradeOrderItemId;
    }

    public void setTradeOrderItemId(Long tradeOrderItemId) {
        this.tradeOrderItemId = tradeOrderItemId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
