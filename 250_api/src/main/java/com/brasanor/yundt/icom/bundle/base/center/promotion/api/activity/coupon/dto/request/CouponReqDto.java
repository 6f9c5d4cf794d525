/*
 * Coupon query request that filters by user, coupon and template identity, status, batch, order,
 * phone and four time windows. Unlike the Lombok DTOs beside it, it writes every accessor by hand
 * and fixes serialVersionUID. Each setter stores its argument without validation or copying, so
 * arrays and Dates passed in stay shared with the caller.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "CouponReqDto", description = "优惠券查询请求对象")
public class CouponReqDto implements Serializable {
    /**
     * Pinning the serial version to 1 keeps the declared stream version stable across recompiles.
     * If fields change and this value does not, older serialized data still deserializes, but any
     * removed or added fields are dropped or left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * userId and userPhone both identify the user, and this class does not require either one or
     * check that they match.
     */
    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    @ApiModelProperty(name = "couponCode", value = "couponCode")
    private String couponCode;

    /**
     * The template can be named three ways here: by code, by the templateIds array and by
     * couponTemplateId. The class does not say which one wins when several are set.
     */
    @ApiModelProperty(name = "couponTemplateCode", value = "couponTemplateCode")
    private String couponTemplateCode;

    /**
     * Template ids are held as strings in an array, unlike couponTemplateId, which is a Long.
     */
    @ApiModelProperty(name = "templateIds", value = "templateIds")
    private String[] templateIds;

    /**
     * Status is a free string, not an enum, so no value set is enforced here.
     */
    @ApiModelProperty(name = "couponStatus", value = "couponStatus")
    private String couponStatus;

    @ApiModelProperty(name = "batchNo", value = "batchNo")
    private String batchNo;

    /**
     * The effective, invalid and use windows name their bounds Start and End, while the receive
     * window uses Begin and End. Keep this in mind when mapping fields by name.
     */
    @ApiModelProperty(name = "effectiveTimeStart", value = "effectiveTimeStart")
    private Date effectiveTimeStart;

    @ApiModelProperty(name = "effectiveTimeEnd", value = "effectiveTimeEnd")
    private Date effectiveTimeEnd;

    @ApiModelProperty(name = "invalidTimeStart", value = "invalidTimeStart")
    private Date invalidTimeStart;

    @ApiModelProperty(name = "invalidTimeEnd", value = "invalidTimeEnd")
    private Date invalidTimeEnd;

    @ApiModelProperty(name = "useTimeStart", value = "useTimeStart")
    private Date useTimeStart;

    @ApiModelProperty(name = "useTimeEnd", value = "useTimeEnd")
    private Date useTimeEnd;

    @ApiModelProperty(name = "orderCode", value = "orderCode")
    private String orderCode;

    @ApiModelProperty(name = "couponTemplateId", value = "couponTemplateId")
    private Long couponTemplateId;

    @ApiModelProperty(name = "userPhone", value = "userPhone")
    private String userPhone;

    @ApiModelProperty(name = "receiveTimeBegin", value = "receiveTimeBegin")
    private Date receiveTimeBegin;

    @ApiModelProperty(name = "receiveTimeEnd", value = "receiveTimeEnd")
    private Date receiveTimeEnd;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponTemplateCode() {
        return couponTemplateCode;
    }

    public void setCouponTemplateCode(String couponTemplateCode) {
        this.couponTemplateCode = couponTemplateCode;
    }

    /**
     * Returns the internal array itself, so a caller writing into it changes this request.
     */
    public String[] getTemplateIds() {
        return templateIds;
    }

    /**
     * Keeps the caller's array rather than a copy, so later edits to it show through; null is
     * accepted.
     */
    public void setTemplateIds(String[] templateIds) {
        this.templateIds = templateIds;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * Date is mutable and is returned as the same object. The same sharing applies to every Date
     * getter and setter in this class.
     */
    public Date getEffectiveTimeStart() {
        return effectiveTimeStart;
    }

    public void setEffectiveTimeStart(Date effectiveTimeStart) {
        this.effectiveTimeStart = effectiveTimeStart;
    }

    public Date getEffectiveTimeEnd() {
        return effectiveTimeEnd;
    }

    public void setEffectiveTimeEnd(Date effectiveTimeEnd) {
        this.effectiveTimeEnd = effectiveTimeEnd;
    }

    public Date getInvalidTimeStart() {
        return invalidTimeStart;
    }

    public void setInvalidTimeStart(Date invalidTimeStart) {
        this.invalidTimeStart = invalidTimeStart;
    }

    public Date getInvalidTimeEnd() {
        return invalidTimeEnd;
    }

    public void setInvalidTimeEnd(Date invalidTimeEnd) {
        this.invalidTimeEnd = invalidTimeEnd;
    }

    public Date getUseTimeStart() {
        return useTimeStart;
    }

    public void setUseTimeStart(Date useTimeStart) {
        this.useTimeStart = useTimeStart;
    }

    public Date getUseTimeEnd() {
        return useTimeEnd;
    }

    public void setUseTimeEnd(Date useTimeEnd) {
        this.useTimeEnd = useTimeEnd;
    }

    /**
     * orderCode and batchNo are free-form strings with no format check; null leaves them unset.
     */
    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Receive window start. Like the other windows, it is not checked against its end value.
     */
    public Date getReceiveTimeBegin() {
        return receiveTimeBegin;
    }

    public void setReceiveTimeBegin(Date receiveTimeBegin) {
        this.receiveTimeBegin = receiveTimeBegin;
    }

    public Date getReceiveTimeEnd() {
        return receiveTimeEnd;
    }

    public void setReceiveTimeEnd(Date receiveTimeEnd) {
        this.receiveTimeEnd = receiveTimeEnd;
    }
}
