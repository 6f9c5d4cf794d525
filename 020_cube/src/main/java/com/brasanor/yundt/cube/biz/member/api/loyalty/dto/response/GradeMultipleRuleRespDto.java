/*
 * Carries one grade multiplier rule row for a paged result. It holds the level the row belongs to,
 * the linked birthday and tier rule ids, the level name and code, and the base and birthday
 * multipliers with a birthday range. Values go in and out unchanged through plain accessors, and
 * no multiplier is computed or checked here.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "GradeMultipleRuleRespDto", description = "等级倍率规则分页响应结果")
public class GradeMultipleRuleRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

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

    /**
     * Boxed Double, so an unset multiplier is null, and unboxing it in arithmetic would throw a
     * NullPointerException.
     */
    @ApiModelProperty(name = "baseCalculateMultiple", value = "基础计算倍率")
    private Double baseCalculateMultiple;

    /**
     * The birthday multiplier is stored separately from the base one. How the two combine, and
     * when birthRange applies, is left to the code that reads this DTO.
     */
    @ApiModelProperty(name = "birthCalculateMultiple", value = "生日计算倍率")
    private Double birthCalculateMultiple;

    /**
     * Stored as free text whose format is not parsed here.
     */
    @ApiModelProperty(name = "birthRange", value = "生日范围")
    private String birthRange;
    
    /**
     * This field and ruleType carry no ApiModelProperty annotation, so the Swagger docs give them
     * no description.
     */
    private Long ruleGroupId;
    
    private Integer ruleType;

    
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Double getBaseCalculateMultiple() {
        return baseCalculateMultiple;
    }

    public void setBaseCalculateMultiple(Double baseCalculateMultiple) {
        this.baseCalculateMultiple = baseCalculateMultiple;
    }

    public Double getBirthCalculateMultiple() {
        return birthCalculateMultiple;
    }

    public void setBirthCalculateMultiple(Double birthCalculateMultiple) {
        this.birthCalculateMultiple = birthCalculateMultiple;
    }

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
