/*
 * Lists one coupon by name and code for the marketing assistant's custom filter, and implements
 * Serializable so it can be passed in serialized form.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description 营销助手自定义筛选优惠券列表
 */
@ApiModel(value = "CouponAssistantRespDto", description = "营销助手自定义筛选优惠券列表")
public class CouponAssistantRespDto implements Serializable {

    /**
     * The fixed serialVersionUID lets data serialized earlier still be read after compatible
     * edits; changing it makes such data fail to deserialize.
     */
    private static final long serialVersionUID = -6094008143807364416L;

    @ApiModelProperty(name = "couponName",value = "优惠券名称")
    private String couponName;

    @ApiModelProperty(name = "couponCode",value = "优惠券编码")
    private String couponCode;

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
