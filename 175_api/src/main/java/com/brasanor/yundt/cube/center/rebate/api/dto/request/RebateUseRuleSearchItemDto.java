/*
 * Holds one rebate usage condition as three fields with plain accessors: a type string, a
 * threshold amount and a ratio.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class RebateUseRuleSearchItemDto {

    /**
     * Free text; the listed codes are not checked, so any string, or null, is kept.
     */
    @ApiModelProperty(name = "type ", value = "使用对象: ALL 全品、 PRODUCT 产品、GIFT 赠品、MATERIAL 物料、 RETURN_GOODS 退货折抵")
    private String type;

    @ApiModelProperty("订单应付金额达到一定数额，才能使用返利")
    private BigDecimal thresholdAmount;

    /**
     * No range or scale is enforced, so a value above 100 or below 0 is stored as given.
     */
    @ApiModelProperty("使用返利不超过订单应付金额的百分比")
    private BigDecimal useRadio;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getThresholdAmount() {
        return thresholdAmount;
    }

    public void setThresholdAmount(BigDecimal thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public BigDecimal getUseRadio() {
        return useRadio;
    }

    public void setUseRadio(BigDecimal useRadio) {
        this.useRadio = useRadio;
    }
}
