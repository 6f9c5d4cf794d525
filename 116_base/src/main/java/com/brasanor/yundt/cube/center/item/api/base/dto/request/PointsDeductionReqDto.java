/*
 * Request body for a points-deduction rule: whether it is the global rule or a custom one, the
 * minimum and maximum points that may be deducted, and the activity templates it targets. It holds
 * values only, so any field may be null and minPoints is not checked against maxPoints.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 *
 * <h1>积分抵扣规则DTO</h1>
 *
 */
@ApiModel(value = "PointsDeductionRuleReqDto",description = "积分抵扣规则DTO")
public class PointsDeductionReqDto {

    @ApiModelProperty(name = "id",value = "积分扣减配置规则Id")
    private Long id;

    /**
     * Per the annotation, 0 means the global rule and 1 a custom rule; the Integer type also lets
     * null or other values through.
     */
    @ApiModelProperty(name = "custom",value = "是否是自定义积分抵扣规则: 0 否(全局规则)  1 是(自定义规则)")
    private Integer custom;

    @ApiModelProperty(name = "minPoints",value = "最小可抵扣积分")
    private Integer minPoints;

    @ApiModelProperty(name = "maxPoints",value = "最大可抵扣积分")
    private Integer maxPoints;

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through this object.
     */
    @ApiModelProperty(name = "targetTemplateIdList",value = "目标活动模板Id")
    private List<Long> targetTemplateIdList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCustom() {
        return custom;
    }

    public void setCustom(Integer custom) {
        this.custom = custom;
    }

    public List<Long> getTargetTemplateIdList() {
        return targetTemplateIdList;
    }

    public void setTargetTemplateIdList(List<Long> targetTemplateIdList) {
        this.targetTemplateIdList = targetTemplateIdList;
    }

    public Integer getMinPoints() {
        return minPoints;
    }

    public void setMinPoints(Integer minPoints) {
        this.minPoints = minPoints;
    }

    public Integer getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(Integer maxPoints) {
        this.maxPoints = maxPoints;
    }
}
