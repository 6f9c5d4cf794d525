/*
 * Holds a coupon template's validity settings for an activity: a validity type, a dynamic rule
 * string, fixed use begin and end times, use-time definitions and a tag, through Lombok accessors.
 */
package com.brasanor.yundt.module.item.api.dto.response.marketing;

import com.brasanor.yundt.module.item.api.dto.CouponUseTimeDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
@ApiModel(value = "CouponTemplate", description = "优惠券模板信息")
public class CouponTemplate {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "validityType", value = "有效期类型")
    private Integer validityType;

    /**
     * dynamicDate is kept as a raw string, with no parsing or check against validityType here, so
     * the producer sets its format.
     */
    @ApiModelProperty(name = "dynamicDate", value = "动态有效期")
    private String dynamicDate;

    @ApiModelProperty(name = "couponUseBeginTime", value = "券使用开始时间")
    private Date couponUseBeginTime;

    @ApiModelProperty(name = "couponUseEndTime", value = "券使用结束时间")
    private Date couponUseEndTime;

    @ApiModelProperty(name = "couponUseTimeReq", value = "券使用时间")
    private CouponUseTimeDto couponUseTimeReq;

    @ApiModelProperty(name = "couponUseTimeReqDto", value = "券使用时间")
    private CouponUseTimeDto couponUseTimeReqDto;

    @ApiModelProperty(name = "tag", value = "活动标签")
    private String tag;
}
