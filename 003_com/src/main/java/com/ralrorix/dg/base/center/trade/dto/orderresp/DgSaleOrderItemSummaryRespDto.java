/*
 * Summary DTO of totals for an order's items, such as line count, SKU count, total boxes and mixed
 * boxes, each a BigDecimal. Unlike its sibling response types it extends nothing, and nothing here
 * computes the totals, so every value is whatever the caller set.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 订单商品汇总Dto
 */
@ApiModel(value = "SaleOrderItemSummaryRespDto", description = "订单商品详情汇总Dto")
public class DgSaleOrderItemSummaryRespDto {

    /**
     * Null until set; a missing total reads as null, not zero.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品明细总数")
    private BigDecimal goodsTotalNum;

    @ApiModelProperty(name = "skuTotalNum", value = "sku数量")
    private BigDecimal skuTotalNum;

    /**
     * Box totals are BigDecimal, so fractional box counts are possible.
     */
    @ApiModelProperty(name = "totalBoxNum", value = "总箱数")
    private BigDecimal totalBoxNum;

    /**
     * No check ties this value to the total box count; it can be set larger than it.
     */
    @ApiModelProperty(name = "joinBoxNum", value = "拼箱数")
    private BigDecimal joinBoxNum;

    public BigDecimal getGoodsTotalNum() {
        return goodsTotalNum;
    }
    public void setGoodsTotalNum(BigDecimal goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public BigDecimal getSkuTotalNum() {
        return skuTotalNum;
    }
    public void setSkuTotalNum(BigDecimal skuTotalNum) {
        this.skuTotalNum = skuTotalNum;
    }

    public BigDecimal getTotalBoxNum() {
        return totalBoxNum;
    }
    public void setTotalBoxNum(BigDecimal totalBoxNum) {
        this.totalBoxNum = totalBoxNum;
    }

    public BigDecimal getJoinBoxNum() {
        return joinBoxNum;
    }
    public void setJoinBoxNum(BigDecimal joinBoxNum) {
        this.joinBoxNum = joinBoxNum;
    }

}
