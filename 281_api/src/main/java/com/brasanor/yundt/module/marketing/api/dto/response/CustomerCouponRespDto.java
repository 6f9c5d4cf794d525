/*
 * Carries a customer's coupons split into three lists by state (usable, used and expired) as a
 * plain response object whose fields are documented for Swagger.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 客户优惠券响应参数
 */
@ApiModel(value = "CustomerCouponRespDto",description = "客户优惠券响应参数")
public class CustomerCouponRespDto{

    /**
     * Every list stays null until its setter runs, and no field is given a default.
     */
    @ApiModelProperty(name = "normalCouponList" , value = "正常的优惠券列表")
    private List<CouponRespDto> normalCouponList;
    @ApiModelProperty(name = "usedCouponList" , value = "已使用的优惠券列表")
    private List<CouponRespDto> usedCouponList;
    @ApiModelProperty(name = "expiredCouponList" , value = "已过期的优惠券列表")
    private List<CouponRespDto> expiredCouponList;

    /**
     * The getters return, and the setters store, the caller's own list reference without copying,
     * so later changes to that list show through this object.
     */
    public List<CouponRespDto> getNormalCouponList() {
        return normalCouponList;
    }

    public void setNormalCouponList(List<CouponRespDto> normalCouponList) {
        this.normalCouponList = normalCouponList;
    }

    public List<CouponRespDto> getUsedCouponList() {
        return usedCouponList;
    }

    public void setUsedCouponList(List<CouponRespDto> usedCouponList) {
        this.usedCouponList = usedCouponList;
    }

    public List<CouponRespDto> getExpiredCouponList() {
        return expiredCouponList;
    }

    public void setExpiredCouponList(List<CouponRespDto> expiredCouponList) {
        this.expiredCouponList = expiredCouponList;
    }
}
