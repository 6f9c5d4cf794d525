/*
 * Returned form of a points-deduction rule: it repeats the fields of PointsDeductionReqDto and
 * adds the shelf id and SKU id the rule is bound to. Every field is nullable and set through plain
 * setters, and nothing keeps minPoints at or below maxPoints or keeps custom within 0 and 1.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 *
 * <h1>积分扣减规则返回dto</h1>
 *
 */
@ApiModel(value = "PointsDeductionRespDto",description = "积分扣减规则返回dto")
public class PointsDeductionRespDto extends BaseVo {

    /**
     * Id of the rule configuration, not of the shelf or SKU the rule applies to.
     */
    @ApiModelProperty(name = "id",value = "积分扣减配置规则Id")
    private Long id;

    @ApiModelProperty(name = "shelfId",value = "上架ID")
    private Long shelfId;

    @ApiModelProperty(name = "skuId",value = "商品规格ID")
    private Long skuId;

    /**
     * Per the annotation, 0 is the global rule and 1 a custom one.
     */
    @ApiModelProperty(name = "custom",value = "是否是自定义积分抵扣规则: 0 否(全局规则)  1 是(自定义规则)")
    private Integer custom;

    @ApiModelProperty(name = "minPoints",value = "最小可抵扣积分")
    private Integer minPoints;

    @ApiModelProperty(name = "maxPoints",value = "最大可抵扣积分")
    private Integer maxPoints;

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * this object.
     */
    @ApiModelProperty(name = "targetTemplateIdList",value = "目标活动模板Id")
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
