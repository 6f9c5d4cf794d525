/*
 * Request body for IRecommendRuleApi.addOrUpdateSubRule, describing one sub-rule. It holds a
 * trigger type and count, and a reward made of points plus a coupon given by name and code. Every
 * numeric field is boxed, so any of them may arrive null when the JSON omits it.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.dto;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 子规则配置Dto
 */
@ApiModel(value = "RecommendSubRuleDto", description = "子规则请求dto")
public class RecommendSubRuleDto extends RequestDto {

    /**
     * A boxed Long, so the body may leave it null. deleteSubRule in IRecommendRuleApi takes a Long
     * id in its path.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "triggerMode", value = "触发类型")
    private Integer triggerMode;

    /**
     * The class applies no range checks, so zero or negative trigger counts and points pass
     * through unchanged.
     */
    @ApiModelProperty(name = "triggerCount", value = "触发数")
    private Integer triggerCount;

    @ApiModelProperty(name = "point", value = "赠送积分")
    private Integer point;

    @ApiModelProperty(name = "couponName", value = "优惠券名称")
    private String couponName;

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

    public Integer getTriggerCount() {
        return triggerCount;
    }

    public void setTriggerCount(Integer triggerCount) {
        this.triggerCount = triggerCount;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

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
