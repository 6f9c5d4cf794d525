/*
 * Carries one shop's rebate deduction total together with the id of the rebate or deduction rule
 * applied, through plain getters and setters with no checks.
 */
package com.brasanor.yundt.module.trade.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Written without Lombok, so any new field needs its own getter and setter added by hand.
 */
@ApiModel(value = "ShopRebateTotalAmount", description = "店铺抵扣金额dto")
public class ShopRebateTotalAmount extends BaseVo {

    /**店铺id*/
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**抵扣金额*/
    @ApiModelProperty(name = "rebateTotalAmount",value = "抵扣金额")
    private BigDecimal rebateTotalAmount;

    /**返利、抵扣使用规则id*/
    @ApiModelProperty(name = "ruleId", value = "返利、抵扣使用规则id")
    private Long ruleId;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public BigDecimal getRebateTotalAmount() {
        return rebateTotalAmount;
    }

    public void setRebateTotalAmount(BigDecimal rebateTotalAmount) {
        this.rebateTotalAmount = rebateTotalAmount;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }
}
