/*
 * Carries one goods line of an over-receipt adjustment: the item long code and batch pick out the
 * line, and adjustQuantity gives the amount to adjust. All three are plain nullable fields with no
 * checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 超收数据调整商品明细
 * </p>
 */
@ApiModel(value = "csInPlannedOverchargeAdjustDetailReqDto", description = "超收数据调整商品详情DTO")
public class CsInPlannedOverchargeAdjustDetailReqDto implements Serializable {

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    /**
     * BigDecimal keeps the amount exact. Compare amounts with compareTo, since equals also weighs
     * scale: 5.0 and 5.00 are unequal by equals, while compareTo returns 0.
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

    public void setAdjustQuantity(BigDecimal adjustQuantity) {
        this.adjustQuantity = adjustQuantity;
    }
}
