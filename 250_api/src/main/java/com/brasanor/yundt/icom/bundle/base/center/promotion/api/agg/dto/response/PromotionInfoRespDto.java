/*
 * Response for a promotion activity, built empty or from an ActivityRespDto through the
 * BaseActivityDto constructor, plus the activity's face value.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * 促销活动信息响应dto
 */
public class PromotionInfoRespDto extends BaseActivityDto {

    /**
     * A string because the value is either a yuan amount or a percentage; which unit applies is
     * not stored in this class.
     */
    @ApiModelProperty(name = "ruleValue", value = "活动面值（单位：元或百分比）")
    private String ruleValue;

    public PromotionInfoRespDto() {
    }

    /**
     * Fills only the inherited fields; ruleValue stays null until set.
     */
    public PromotionInfoRespDto(ActivityRespDto activityDto) {
        super(activityDto);
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }
}
