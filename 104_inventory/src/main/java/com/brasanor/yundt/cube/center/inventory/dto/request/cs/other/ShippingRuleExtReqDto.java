/*
 * Describes one freight rule of a shipping template: a base cost with its base spec, an increment
 * cost with its increment spec, a start and end value, the area it covers and whether it is the
 * default. Money and measures are BigDecimal, so decimal amounts keep their exact scale, and ids
 * are Long. Instances travel in the rule list of ShippingTemplateExtReqDto. The class only holds
 * data and computes no fees from these fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * A rule points to its template only through shippingTplId. When rules arrive inside a template's
 * ruleExtReqDtoList, nothing in these classes fills that id in.
 */
@ApiModel(value = "ShippingRuleExtReqDto", description = "运费规则Eo对象")
public class ShippingRuleExtReqDto extends RequestDto {

    /** 主键ID */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /** 运费模板id */
    @ApiModelProperty(name = "shippingTplId", value = "运费模板id")
    private Long shippingTplId;
    /** 基础费用 */
    @ApiModelProperty(name = "baseCost", value = "基础费用")
    private BigDecimal baseCost;
    /** 基础规格 */
    @ApiModelProperty(name = "baseSpec", value = "基础规格")
    private BigDecimal baseSpec;
    /** 超出费用 */
    @ApiModelProperty(name = "incrCost", value = "超出费用")
    private BigDecimal incrCost;
    /** 超出规格 */
    @ApiModelProperty(name = "incrSpec", value = "超出规格")
    private BigDecimal incrSpec;
    /** 区间开始值 */
    @ApiModelProperty(name = "startValue", value = "区间开始值")
    private BigDecimal startValue;
    /** 区间结束值 */
    @ApiModelProperty(name = "endValue", value = "区间结束值")
    private BigDecimal endValue;
    /** 区域id */
    @ApiModelProperty(name = "areaId", value = "区域id")
    private Long areaId;
    /** 区域名称 */
    @ApiModelProperty(name = "areaName", value = "区域名称")
    private String areaName;
    /** 是否默认  0否 1是 */
    @ApiModelProperty(name = "isDefault", value = "是否默认 0否 1是")
    private Integer isDefault;

    public void setId(Long value) {
        this.id = value;
    }
    public Long getId() {
        return this.id;
    }
    public void setShippingTplId(Long value) {
        this.shippingTplId = value;
    }
    public Long getShippingTplId() {
        return this.shippingTplId;
    }
    /**
     * Base cost and base spec form a pair. Both are BigDecimal and may be null, and no scale or
     * rounding is applied when they are set.
     */
    public void setBaseCost(BigDecimal value) {
        this.baseCost = value;
    }
    public BigDecimal getBaseCost() {
        return this.baseCost;
    }
    public void setBaseSpec(BigDecimal value) {
        this.baseSpec = value;
    }
    public BigDecimal getBaseSpec() {
        return this.baseSpec;
    }
    /**
     * Increment cost and increment spec are stored the same way as the base pair, each
     * independently, with no link checked between them.
     */
    public void setIncrCost(BigDecimal value) {
        this.incrCost = value;
    }
    public BigDecimal getIncrCost() {
        return this.incrCost;
    }
    public void setIncrSpec(BigDecimal value) {
        this.incrSpec = value;
    }
    public BigDecimal getIncrSpec() {
        return this.incrSpec;
    }
    /**
     * startValue and endValue bound the rule's range. They are stored exactly as given with no
     * ordering check, so a start of 10 and an end of 5 stay unchanged.
     */
    public void setStartValue(BigDecimal value) {
        this.startValue = value;
    }
    public BigDecimal getStartValue() {
        return this.startValue;
    }
    public void setEndValue(BigDecimal value) {
        this.endValue = value;
    }
    public BigDecimal getEndValue() {
        return this.endValue;
    }
    /**
     * areaId and areaName are separate fields, and setting one never updates the other.
     */
    public void setAreaId(Long value) {
        this.areaId = value;
    }
    public Long getAreaId() {
        return this.areaId;
    }
    public void setAreaName(String value) {
        this.areaName = value;
    }
    public String getAreaName() {
        return this.areaName;
    }
    /**
     * isDefault is an Integer documented as 0 for no and 1 for yes. It can also be null, and
     * unboxing a null value throws NullPointerException.
     */
    public Integer getIsDefault() {
        return isDefault;
    }
    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }
}
