/*
 * Carries the optional pricing figures for changing a shipping rule: a base cost with its base
 * spec, and an extra cost with its extra spec, all as BigDecimal. No validation annotations are
 * present, so any of the four may arrive null, and the code receiving the request decides how a
 * missing value is treated.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * BigDecimal is used for all four figures, so amounts and specs keep exact decimal values rather
 * than binary floating point approximations.
 */
@ApiModel(value = "ShippingRuleUpdateReqDto", description = "运费规则修改Dto")
public class ShippingRuleUpdateReqDto extends BaseVo {
    /**
     * 基础费用
     */
    @ApiModelProperty(name = "baseCost", value = "基础费用  选填")
    private BigDecimal baseCost;

    /**
     * 基础规格
     */
    @ApiModelProperty(name = "baseSpec", value = "基础规格  选填")
    private BigDecimal baseSpec;

    /**
     * 超出费用
     */
    @ApiModelProperty(name = "incrCost", value = "超出费用  选填")
    private BigDecimal incrCost;

    /**
     * 超出规格
     */
    @ApiModelProperty(name = "incrSpec", value = "超出规格  选填")
    private BigDecimal incrSpec;

    public void setBaseCost(BigDecimal baseCost) {
        this.baseCost = baseCost;
    }

    public BigDecimal getBaseCost() {
        return baseCost;
    }

    public void setBaseSpec(BigDecimal baseSpec) {
        this.baseSpec = baseSpec;
    }

    public BigDecimal getBaseSpec() {
        return baseSpec;
    }

    public void setIncrCost(BigDecimal incrCost) {
        this.incrCost = incrCost;
    }

    public BigDecimal getIncrCost() {
        return incrCost;
    }

    public void setIncrSpec(BigDecimal incrSpec) {
        this.incrSpec = incrSpec;
    }

    public BigDecimal getIncrSpec() {
        return incrSpec;
    }
}
