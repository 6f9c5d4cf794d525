/*
 * Carries the same four freight rule values as the create request, but for a query. No field is
 * required, and unlike the other request DTOs here it extends nothing, so it has no BaseVo
 * members.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 运费规则查询
 * 
 */
@ApiModel(value = "ShippingRuleQueryReqDto", description = "运费规则查询Dto")
public class ShippingRuleQueryReqDto {

    /**
     * Each field starts null, and null or zero values pass through unchanged because there are no
     * constraint annotations.
     */
    @ApiModelProperty(name = "baseCost", value = "基础费用")
    private BigDecimal baseCost;

    @ApiModelProperty(name = "baseSpec", value = "基础规格")
    private BigDecimal baseSpec;

    @ApiModelProperty(name = "incrCost", value = "超出费用")
    private BigDecimal incrCost;

    @ApiModelProperty(name = "incrSpec", value = "超出规格")
    private BigDecimal incrSpec;

    public void setBaseCost(BigDecimal baseCost) {
        this.baseCost = baseCost;
    }

    public BigDecimal getBaseCost() {
        return this.baseCost;
    }

    public void setBaseSpec(BigDecimal baseSpec) {
        this.baseSpec = baseSpec;
    }

    public BigDecimal getBaseSpec() {
        return this.baseSpec;
    }

    public void setIncrCost(BigDecimal incrCost) {
        this.incrCost = incrCost;
    }

    public BigDecimal getIncrCost() {
        return this.incrCost;
    }

    public void setIncrSpec(BigDecimal incrSpec) {
        this.incrSpec = incrSpec;
    }

    public BigDecimal getIncrSpec() {
        return this.incrSpec;
    }

}
