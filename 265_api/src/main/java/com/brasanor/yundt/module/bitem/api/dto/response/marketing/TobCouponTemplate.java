/*
 * Coupon template details for an activity: validity type, a dynamic validity string and fixed use
 * begin and end times. It also holds per-user total and daily claim limits with what remains of
 * each, plus a tag, with accessors from Lombok @Data.
 */
package com.brasanor.yundt.module.bitem.api.dto.response.marketing;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
@ApiModel(value = "TobCouponTemplate", description = "优惠券模板信息")
public class TobCouponTemplate {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "validityType", value = "有效期类型")
    private Integer validityType;

    @ApiModelProperty(name = "dynamicDate", value = "动态有效期")
    private String dynamicDate;

    @ApiModelProperty(name = "couponUseBeginTime", value = "券使用开始时间")
    private Date couponUseBeginTime;

    @ApiModelProperty(name = "couponUseEndTime", value = "券使用结束时间")
    private Date couponUseEndTime;

    @ApiModelProperty(name = "limitNum", value = "每人限领数量")
    private Integer limitNum;

    @ApiModelProperty(name = "dailyLimitNum", value = "每人每天限领数量")
    private Integer dailyLimitNum;

    /**
     * The remaining counts are stored beside the limits and are not computed from them in this
     * class.
     */
    @ApiModelProperty(name = "remainingLimitNum", value = "剩余可领数量")
    private Integer remainingLimitNum;

    @ApiModelProperty(name = "remainingDailyLimitNum", value = "今日剩余可领数量")
    private Integer remainingDailyLimitNum;

    @ApiModelProperty(name = "tag", value = "活动标签")
    private String tag;
}
