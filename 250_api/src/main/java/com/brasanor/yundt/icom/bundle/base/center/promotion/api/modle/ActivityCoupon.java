/*
 * Binds a set of coupon ids to one activity, together with the items that activity covers and its
 * gift items keyed by a Long. EngineParams keeps a list of these, and its getCouponByActivityId
 * returns the first one whose activityId equals the id asked for.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

@ApiModel(value = "ActivityCoupon", description = "活动使用的优惠券")
public class ActivityCoupon implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "couponIds", value = "couponIds")
    private List<Long> couponIds;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "items", value = "items")
    private List<ItemVo> items;

    /**
     * The setter stores the caller's map itself rather than a copy, so later changes to that map
     * show through getGifItems.
     */
    @ApiModelProperty(name = "gifItems", value = "gifItems")
    private Map<Long,GifItemVo> gifItems;

    public List<Long> getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(List<Long> couponIds) {
        this.couponIds = couponIds;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public List<ItemVo> getItems() {
        return items;
    }

    public void setItems(List<ItemVo> items) {
        this.items = items;
    }

    public Map<Long,GifItemVo> getGifItems() {
        return gifItems;
    }

    public void setGifItems(Map<Long,GifItemVo> gifItems) {
        this.gifItems = gifItems;
    }
}
