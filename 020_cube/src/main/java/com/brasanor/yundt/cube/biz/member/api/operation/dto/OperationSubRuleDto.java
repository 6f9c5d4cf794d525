/*
 * Holds one sub-rule: an id, a trigger mode and count, and the reward of points plus a coupon name
 * and code. The sign-in and recommend rule clients return these a page at a time, and
 * OperationRuleRespDto lists them under a main rule. There are only plain accessors, so nothing
 * validates the fields or links them to each other.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.dto;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 子规则请求dto
 **/
@ApiModel(value = "OperationSubRuleDto", description = "子规则请求dto")
public class OperationSubRuleDto extends RequestDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 触发类型
     */
    @ApiModelProperty(name = "triggerMode", value = "触发类型")
    private Integer triggerMode;

    /**
     * 触发数
     */
    @ApiModelProperty(name = "triggerCount", value = "触发数")
    private Integer triggerCount;

    /**
     * 赠送积分
     */
    @ApiModelProperty(name = "point", value = "赠送积分")
    private Integer point;

    /**
     * 优惠券名称
     */
    @ApiModelProperty(name = "couponName", value = "优惠券名称")
    private String couponName;

    /**
     * 优惠券编码
     */
    @ApiModelProperty(name = "couponCode", value = "优惠券编码")
    private String couponCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(Integer triggerMode) {
        this.triggerMode = triggerMode;
    }

    /**
     * Trigger count is stored as given; nothing ties it to trigger mode or rejects zero, negative
     * or null values.
     */
    public Integer getTriggerCount() {
        return triggerCount;
    }

    public void setTriggerCount(Integer triggerCount) {
        this.triggerCount = triggerCount;
    }

    public Integer getPoint() {
        return point;
    }

    /**
     * Point is boxed, so null and 0 are distinct states; its sign is not checked.
     */
    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * Coupon name and coupon code are set independently, and nothing keeps the two consistent with
     * each other.
     */
    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
