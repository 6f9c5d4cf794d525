/*
 * Points-deduction rule as applied to one shelved SKU, with the shelf id, the minimum and maximum
 * points that may be deducted, and whether the rule is global or custom. It extends
 * com.brasanor.dto.BaseRespDto by its full name, which is a different type from the BaseRespDto in
 * this package.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <h1>SKU上架积分抵扣规则 </h1>
 *
 */
@ApiModel(value = "PointsDeductionInfoRespDto",description = "SKU上架积分抵扣规则")
public class PointsDeductionInfoRespDto extends com.brasanor.dto.BaseRespDto {

    @ApiModelProperty(name = "shelfId",value = "上架ID")
    private Long shelfId;

    /**
     * The point bounds are Long here but Integer in PointsDeductionRespDto and
     * PointsDeductionReqDto, so copying values between them needs a conversion.
     */
    @ApiModelProperty(name = "minPoints",value = "最小抵扣积分")
    private Long minPoints;

    @ApiModelProperty(name = "maxPoints",value = "最大抵扣积分")
    private Long maxPoints;

    @ApiModelProperty(name = "custom",value = "0 全局规则 1 自定义规则")
    private Integer custom;

    public Long getShelfId() {
        return shelfId;
    }

    public void setShelfId(Long shelfId) {
        this.shelfId = shelfId;
    }

    public Long getMinPoints() {
        return minPoints;
    }

    public void setMinPoints(Long minPoints) {
        this.minPoints = minPoints;
    }

    public Long getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(Long maxPoints) {
        this.maxPoints = maxPoints;
    }

    public Integer getCustom() {
        return custom;
    }

    public void setCustom(Integer custom) {
        this.custom = custom;
    }
}
