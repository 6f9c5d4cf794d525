/*
 * Groups promotion activity ids, activity response objects and simplified coupons into one
 * response. Its hand-written accessors store and return the given lists without copying them.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.SimpleCouponRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;

@ApiModel(value = "PromotionCouponRespDto", description = "促销活动与优惠券")
public class PromotionCouponRespDto implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id list and the activity list are set separately, so nothing here guarantees that their
     * lengths or order match.
     */
    @ApiModelProperty(name = "promotionActivityIds", value = "promotionActivityIds")
    private List<Long> promotionActivityIds;

    /**
     * Typed as the base ActivityRespDto, so the list can also hold subclasses such as
     * PromotionActivityRespDto. Readers needing subclass fields must check and cast each element.
     */
    @ApiModelProperty(name = "activityRespDtos", value = "activityRespDtos")
    private List<ActivityRespDto> activityRespDtos;

    @ApiModelProperty(name = "couponList", value = "couponList")
    private List<SimpleCouponRespDto> couponList;

    public List<Long> getPromotionActivityIds() {
        return promotionActivityIds;
    }

    public void setPromotionActivityIds(List<Long> promotionActivityIds) {
        this.promotionActivityIds = promotionActivityIds;
    }

    public List<ActivityRespDto> getActivityRespDtos() {
        return activityRespDtos;
    }

    public void setActivityRespDtos(List<ActivityRespDto> activityRespDtos) {
        this.activityRespDtos = activityRespDtos;
    }

    public List<SimpleCouponRespDto> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<SimpleCouponRespDto> couponList) {
        this.couponList = couponList;
    }
}
