/*
 * Describes one coupon setting for a right: an id, a code and a per-grant quantity, each with a
 * plain getter and setter. Unlike the content requests, it extends no base class.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Desc 权益优惠券配置ReqDto
 **/
@ApiModel(value = "RightsCouponReqDto", description = "权益优惠券配置ReqDto")
public class RightsCouponReqDto{

    @ApiModelProperty(name = "couponID", value = "优惠券id")
    private String couponID;

    @ApiModelProperty(name = "couponCode", value = "优惠券编码")
    private String couponCode;

    /**
     * grantNum is a nullable Integer with no range check, so zero, negative or null counts reach
     * the reader unchanged.
     */
    @ApiModelProperty(name = "grantNum", value = "每次发放量")
    private Integer grantNum;

    public String getCouponID() {
        return couponID;
    }

    public void setCouponID(String couponID) {
        this.couponID = couponID;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Integer getGrantNum() {
        return grantNum;
    }

    public void setGrantNum(Integer grantNum) {
        this.grantNum = grantNum;
    }
}
