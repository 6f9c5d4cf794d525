/*
 * Bundles what an activity preview returns (promotion activities, coupons and two separate
 * exchange-purchase lists) into one response body whose getters and setters Lombok's @Data
 * generates.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ExchangeActivityRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>活动预览响应Dto</p>
 */

@Data
@ApiModel(value="PreviewActivityExtRespDto", description="活动预览响应Dto")
public class PreviewActivityExtRespDto {

    @ApiModelProperty(name = "activityList", value = "促销活动列表")
    List<PromotionActivityExtRespDto> activityList;

    @ApiModelProperty(name = "couponList", value = "优惠券列表")
    List<PreviewCouponExtRespDto> couponList;

    /**
     * Holds the extended exchange-purchase entries, kept apart from exchangeActivityRespDtos,
     * which uses the separate ExchangeActivityRespDto type.
     */
    @ApiModelProperty(name = "excActivityList", value = "换购活动列表")
    List<ExcActivityExtRespDto> excActivityList;

    @ApiModelProperty(name = "exchangeActivityRespDtos", value = "换购活动相关响应信息")
    List<ExchangeActivityRespDto> exchangeActivityRespDtos;
}
