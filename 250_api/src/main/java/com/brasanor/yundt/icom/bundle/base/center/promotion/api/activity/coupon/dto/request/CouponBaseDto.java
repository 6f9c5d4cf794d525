/*
 * Serializable carrier for one coupon handed out by a marketing task: the coupon id, the pending
 * customer-coupon record id, an issue count, a push method code and a type string. The
 * constructors let a caller fill either the id and count alone or those plus the record id and
 * push method; type is set only through its setter.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 优惠券基础对象
 */
@ApiModel("营销任务-优惠券")
public class CouponBaseDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps already-serialized instances readable after edits that the
     * serialization rules treat as compatible, instead of failing on a recomputed id.
     */
    private static final long serialVersionUID = -7098713816501357334L;

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(name = "客户待领取优惠券记录id", value = "taskCustomerCouponId")
    private Long  taskCustomerCouponId;

    /**
     * Primitive int, so it defaults to 0 when never set and cannot be null, unlike the boxed
     * fields around it.
     */
    @ApiModelProperty(value = "发放数量")
    private int count;

    @ApiModelProperty(value = "发放数量")
    private Integer couponPushMethod;

    @ApiModelProperty(value = "优惠券类型")
    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTaskCustomerCouponId() {
        return taskCustomerCouponId;
    }

    public void setTaskCustomerCouponId(Long taskCustomerCouponId) {
        this.taskCustomerCouponId = taskCustomerCouponId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer getCouponPushMethod() {
        return couponPushMethod;
    }

    public void setCouponPushMethod(Integer couponPushMethod) {
        this.couponPushMethod = couponPushMethod;
    }

    /**
     * Leaves every reference field null and count at 0.
     */
    public CouponBaseDto() {
    }

    /**
     * Leaves taskCustomerCouponId, couponPushMethod and type null.
     */
    public CouponBaseDto(Long id, int count) {
        this.id = id;
        this.count = count;
    }

    public CouponBaseDto(Long id, Long taskCustomerCouponId, int count,
                         Integer couponPushMethod) {
        this.id = id;
        this.taskCustomerCouponId = taskCustomerCouponId;
        this.count = count;
        this.couponPushMethod = couponPushMethod;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
