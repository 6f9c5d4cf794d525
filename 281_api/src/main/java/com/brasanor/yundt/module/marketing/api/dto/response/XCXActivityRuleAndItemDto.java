/*
 * Pairs one activity rule text with the items it offers, for nesting inside the full-activity
 * response; getters and setters are written by hand.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "XCXFullReductionActivityRespDto", description = "活动规则跟商品")
public class XCXActivityRuleAndItemDto {
    @ApiModelProperty("活动规则")
    private String activityRule;
    /**
     * May be null when no items were set, since nothing initialises the list.
     */
    @ApiModelProperty("优惠商品")
    private List<XCXActivityItemDto> activityItemDto;

    public String getActivityRule() {
        return activityRule;
    }

    public void setActivityRule(String activityRule) {
        this.activityRule = activityRule;
    }

    public List<XCXActivityItemDto> getActivityItemDto() {
        return activityItemDto;
    }

    public void setActivityItemDto(List<XCXActivityItemDto> activityItemDto) {
        this.activityItemDto = activityItemDto;
    }
}
