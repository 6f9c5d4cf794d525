/*
 * List-row response for a bundle-offer activity. It extends ActivityListRespDto with the shop
 * name, sold and remaining counts, and the full bundle activity request object.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.CombinationActivityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CombinationListQueryRespDto", description = "活动列表信息dto")
public class CombinationListQueryRespDto extends ActivityListRespDto {

    @ApiModelProperty("店铺名字")
    private String shopName;

    /**
     * Sold and remaining are separate values set by the caller, and nothing here keeps them
     * summing to any total.
     */
    @ApiModelProperty(name = "activitySold", value = "活动已卖数量")
    private Long activitySold;

    @ApiModelProperty(name = "activitySurplus", value = "活动剩余数量")
    private Long activitySurplus;

    /**
     * Holds one CombinationActivityDto, the same type used for the bundle activity request, so
     * each row exposes all of that activity's settings.
     */
    @ApiModelProperty(name = "combinationActivityDtos", value = "优惠套装活动dto")
    private CombinationActivityDto combinationActivityDtos;

    public Long getActivitySold() {
        return activitySold;
    }

    public void setActivitySold(Long activitySold) {
        this.activitySold = activitySold;
    }

    public Long getActivitySurplus() {
        return activitySurplus;
    }

    public void setActivitySurplus(Long activitySurplus) {
        this.activitySurplus = activitySurplus;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public CombinationActivityDto getCombinationActivityDtos() {
        return combinationActivityDtos;
    }

    public void setCombinationActivityDtos(CombinationActivityDto combinationActivityDtos) {
        this.combinationActivityDtos = combinationActivityDtos;
    }
}
