/*
 * Result of previewing promotions, grouped into three lists: promotion activities, coupons and
 * exchange-purchase activities. Each list starts null and is set and read whole through its
 * accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.PreviewCouponRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 活动预览响应Dto
 * </p>
 */
@ApiModel(value = "PreviewActivityRespDto", description = "活动预览响应Dto")
public class PreviewActivityRespDto {

  /**
   * 促销活动列表
   */
  @ApiModelProperty(name = "activityList", value = "促销活动列表")
  List<PromotionActivityRespDto> activityList;

  /**
   * 优惠券列表
   */
  @ApiModelProperty(name = "couponList", value = "优惠券列表")
  List<PreviewCouponRespDto> couponList;

  /**
   * 换购活动列表
   */
  @ApiModelProperty(name = "excActivityList", value = "换购活动列表")
  List<ExcActivityRespDto> excActivityList;

  /**
   * The fields have no access modifier, so code in this package can read and write them directly,
   * bypassing these accessors.
   */
  public List<PromotionActivityRespDto> getActivityList() {
    return activityList;
  }

  public void setActivityList(List<PromotionActivityRespDto> activityList) {
    this.activityList = activityList;
  }

  /**
   * No field starts as an empty list, so callers reading any of the three lists must allow for
   * null.
   */
  public List<PreviewCouponRespDto> getCouponList() {
    return couponList;
  }

  public void setCouponList(List<PreviewCouponRespDto> couponList) {
    this.couponList = couponList;
  }

  public List<ExcActivityRespDto> getExcActivityList() {
    return excActivityList;
  }

  public void setExcActivityList(List<ExcActivityRespDto> excActivityList) {
    this.excActivityList = excActivityList;
  }
}
