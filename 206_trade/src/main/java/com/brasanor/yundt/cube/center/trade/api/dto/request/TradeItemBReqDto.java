/*
 * Extends TradeItemReqDto with two more fields, a unit string and a BigDecimal line subtotal, both
 * held as plain mutable values with no validation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * B端订单商品明细
 * </p>
 * 
 */
@ApiModel(value = "TradeItemBReqDto", description = "B端订单商品明细, 主交易记录可以直接关联")
public class TradeItemBReqDto extends TradeItemReqDto {

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;


    /**
     * Stored exactly as set; this class never computes it from a quantity or price, and it stays
     * null until set.
     */
    @ApiModelProperty(name = "itemOrigAmount", value = "金额小计")
    private BigDecimal itemOrigAmount;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    public BigDecimal getItemOrigAmount() {
        return itemOrigAmount;
    }

    public void setItemOrigAmount(BigDecimal itemOrigAmount) {
        this.itemOrigAmount = itemOrigAmount;
    }
    
    

}
