/*
 * Promotion activity response that adds a face-value string to the shared activity fields.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;

import io.swagger.annotations.ApiModelProperty;

/**
 *促销活动
 *
 */
public class PromotionInfoRespDto extends BaseActivityTobDto {

    public PromotionInfoRespDto() {
    }

    /**
     * Fills only the inherited fields through the parent; ruleValue stays null until it is set.
     */
    public PromotionInfoRespDto(ActivityRespDto activityDto) {
        super(activityDto);
    }

    /**
     * Kept as text with no unit field, so this class alone does not tell whether a value is in
     * yuan or a percentage.
     */
    @ApiModelProperty(name = "ruleValue", value = "活动面值（单位：元或百分比）")
    private String ruleValue;


    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }
}
