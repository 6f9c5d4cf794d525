/*
 * Carries the parameters of a freight rule, as named in the Swagger text: a base cost, a base
 * spec, an excess cost and an excess spec. All four are BigDecimal and required by @NotNull. No
 * range check in this class stops zero or negative values.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * 运费规则创建
 * 
 * 
 */
@ApiModel(value = "ShippingRuleCreateReqDto", description = "运费规则创建Dto")
public class ShippingRuleCreateReqDto extends BaseVo {

    @NotNull(message = "基本费用不能为空")
    @ApiModelProperty(name = "baseCost", value = "基础费用 必填")
    private BigDecimal baseCost;

    /**
     * BigDecimal keeps each value exactly as given, so a spec of 1.5 stays 1.5, with no rounding
     * in this class.
     */
    @NotNull(message = "基础规格不能为空")
    @ApiModelProperty(name = "baseSpec", value = "基础规格 必填")
    private BigDecimal baseSpec;

    @NotNull(message = "超出费用不能为空")
    @ApiModelProperty(name = "incrCost", value = "超出费用 必填")
    private BigDecimal incrCost;

    @NotNull(message = "超出规格不能为空")
    @ApiModelProperty(name = "incrSpec", value = "超出规格 必填")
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
