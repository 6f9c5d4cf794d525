/*
 * Carries one goods line for adjusting over-shipment difference data: a long goods code, a batch
 * number and an adjustment quantity. It exposes them through plain getters and setters and
 * describes them for the Swagger API docs.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape. Adding or removing members changes that derived id.
 */
@ApiModel(value = "CsOutPlannedDifferenceAdjustDetailReqDto", description = "超发差异数据调整商品详情DTO")
public class CsOutPlannedDifferenceAdjustDetailReqDto implements Serializable {
    /**
     * 商品长编码 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 批次号 批次号
     */
    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    /**
     * 调整数量 调整数量
     */
    @ApiModelProperty(name = "adjustQuantity", value = "调整数量")
    private BigDecimal adjustQuantity;


    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public BigDecimal getAdjustQuantity() {
        return adjustQuantity;
    }

    /**
     * BigDecimal keeps the quantity exact. The setter stores any value as given, including null or
     * a negative amount, with no check here.
     */
    public void setAdjustQuantity(BigDecimal adjustQuantity) {
        this.adjustQuantity = adjustQuantity;
    }
}
