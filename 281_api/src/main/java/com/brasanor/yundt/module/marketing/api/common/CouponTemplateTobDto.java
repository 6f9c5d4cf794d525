package com.brasanor.yundt.module.marketing.api.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

@Data
@ApiModel(value = "CouponTemplateTobDto", description = "优惠券模板")
public class CouponTemplateTobDto {

    @ApiModelProperty(name = "validityType", value = "有效期类型")
    private Integer validityType;

    @ApiModelProperty(name = "dynamicDate", value = "动态有效期规则（JSON）")
    private String dynamicDate;

    @ApiModelProperty(name = "couponUseBeginTime", value = "使用开始时间")
    private Date couponUseBeginTime;

    @ApiModelProperty(name = "couponUseEndTime", value = "使用结束时间")
    private Date couponUseEndTime;

    @ApiModelProperty(name = "couponUseTimeReqDto", value = "优惠券使用时间定义")
    private CouponUseTimeTobDto couponUseTimeReqDto;
}
