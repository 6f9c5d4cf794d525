/*
 * Describes one points-deduction rule returned to callers. Each rule is tied to a shelf record and
 * a SKU and has a flag that separates the global rule from a custom one. It also holds the minimum
 * and maximum deductible points and the ids of target activity templates. It extends BaseVo and
 * has plain accessors only; minPoints and maxPoints are not checked against each other, and no
 * field is required.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "PointsDeductionRespDto", description = "积分扣减规则返回dto")
public class PointsDeductionRespDto extends BaseVo {
    @ApiModelProperty(name = "id", value = "积分扣减配置规则Id")
    private Long id;

    @ApiModelProperty(name = "shelfId", value = "上架ID")
    private Long shelfId;

    @ApiModelProperty(name = "skuId", value = "商品规格ID")
    private Long skuId;

    /**
     * An Integer rather than a Boolean: per the annotation 0 is the global rule and 1 a custom
     * rule; this class does not reject other values or null.
     */
    @ApiModelProperty(name = "custom", value = "是否是自定义积分抵扣规则: 0 否(全局规则)  1 是(自定义规则)")
    private Integer custom;

    @ApiModelProperty(name = "minPoints", value = "最小可抵扣积分")
    private Integer minPoints;

    @ApiModelProperty(name = "maxPoints", value = "最大可抵扣积分")
    private Integer maxPoints;

    /**
     * May be null when unset; the getter and setter pass the same list instance through without
     * copying it.
     */
    @ApiModelProperty(name = "targetTemplateIdList", value = "目标活动模板Id")
    private List<Long> targetTemplateIdList;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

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

    public Long getShelfId() {
        return shelfId;
    }

    public void setShelfId(Long shelfId) {
        this.shelfId = shelfId;
    }
}
