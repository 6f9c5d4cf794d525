/*
 * Carries one level's multiplier-rule settings: the level it applies to and its name and code, the
 * ids of its birthday and tiered rules, and the base and birthday calculation multipliers with a
 * birthday range. It implements Serializable directly instead of extending a shared request base,
 * so it brings no inherited fields. Every field is a boxed type and every accessor is a plain get
 * or set, so an unset value stays null and nothing is checked here.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The fields are independent values: nothing in this class relates the birthday multiplier to the
 * birthday rule id or range.
 */
@ApiModel(value = "GradeMultipleRuleReqDto", description = "等级倍率规则请求对象")
public class GradeMultipleRuleReqDto implements Serializable {

    @ApiModelProperty(name = "levelId", value = "等级ID")
    private Long levelId;

    @ApiModelProperty(name = "birthRuleId", value = "生日规则ID")
    private Long birthRuleId;

    @ApiModelProperty(name = "gradeRuleId", value = "阶梯规则ID")
    private Long gradeRuleId;

    @ApiModelProperty(name = "name", value = "等级名称")
    private String name;

    @ApiModelProperty(name = "code", value = "等级编码")
    private String code;

    /** 基础计算倍率 */
    @ApiModelProperty(name = "baseCalculateMultiple", value = "基础计算倍率")
    private Double baseCalculateMultiple;

    /** 生日计算倍率 */
    @ApiModelProperty(name = "birthCalculateMultiple", value = "生日计算倍率")
    private Double birthCalculateMultiple;

    /** 生日范围 */
    @ApiModelProperty(name = "birthRange", value = "生日范围")
    private String birthRange;

    /**
     * ruleGroupId and ruleType carry no ApiModelProperty, so they are absent from the generated
     * API docs. They still bind from request JSON through their public accessors.
     */
    private Long ruleGroupId;
    private  Integer ruleType;

    public Long getLevelId() {
        return levelId;
    }

    public Long getBirthRuleId() {
        return birthRuleId;
    }

    public void setBirthRuleId(Long birthRuleId) {
        this.birthRuleId = birthRuleId;
    }

    public Long getGradeRuleId() {
        return gradeRuleId;
    }

    public void setGradeRuleId(Long gradeRuleId) {
        this.gradeRuleId = gradeRuleId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The multiplier is a boxed Double, so null means no value was sent, which is distinct from
     * 0.0. Unboxing it for arithmetic while it is null throws a NullPointerException, so callers
     * must check it first.
     */
    public Double getBaseCalculateMultiple() {
        return baseCalculateMultiple;
    }

    public void setBaseCalculateMultiple(Double baseCalculateMultiple) {
        this.baseCalculateMultiple = baseCalculateMultiple;
    }

    /**
     * Same null rule as the base multiplier: a missing birthday multiplier arrives as null, not
     * 0.0.
     */
    public Double getBirthCalculateMultiple() {
        return birthCalculateMultiple;
    }

    public void setBirthCalculateMultiple(Double birthCalculateMultiple) {
        this.birthCalculateMultiple = birthCalculateMultiple;
    }

    /**
     * birthRange is free text, and no format is checked here.
     */
    public String getBirthRange() {
        return birthRange;
    }

    public void setBirthRange(String birthRange) {
        this.birthRange = birthRange;
    }

    public Long getRuleGroupId() {
        return ruleGroupId;
    }

    public void setRuleGroupId(Long ruleGroupId) {
        this.ruleGroupId = ruleGroupId;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }
}
