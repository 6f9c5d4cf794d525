/*
 * Carries the analysis figures for event-triggered pushes out to API callers as a plain mutable
 * bean. The fields fall into three groups: overall figures for triggers, store visits and coupon
 * redemption; trigger counts for the last 7 days; and trigger and store-visit figures for the last
 * 30 days. Each field has one getter and one setter that only read or assign it. No value is
 * derived from another, so every window and every average must be filled separately. Unset fields
 * read back as null.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.entity;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * All fields are wrapper types, so null marks a missing figure, and unboxing one throws
 * NullPointerException. Several property names also appear in CouponAnalyzerResp, such as
 * paidCustCnt, paidAmt and paidOrderCnt. The two classes share no supertype, so a change to one is
 * not carried over to the other.
 */
public class EventAnalyzerResp {
    @ApiModelProperty(name = "eventTriggerCnt", value = "触发推送次数")
    private Long eventTriggerCnt;

    @ApiModelProperty(name = "eventTriggerCustCnt", value = "触发推送人数")
    private Long eventTriggerCustCnt;

    @ApiModelProperty(name = "paidCustCnt", value = "到店消费人数")
    private Long paidCustCnt;

    /**
     * Unlike CouponAnalyzerResp, the amount descriptions in this class state no unit. The
     * generated docs therefore leave the unit of paidAmt and the other money fields unstated.
     */
    @ApiModelProperty(name = "paidAmt", value = "到店销售额")
    private BigDecimal paidAmt;

    @ApiModelProperty(name = "paidOrderCnt", value = "到店客单数")
    private Long paidOrderCnt;

    @ApiModelProperty(name = "paidAmtPerOrder", value = "到店客单价（订单）")
    private BigDecimal paidAmtPerOrder;

    @ApiModelProperty(name = "paidAmtPerCust", value = "到店客单价（人）")
    private BigDecimal paidAmtPerCust;

    /**
     * The redemption fields carry an event prefix, so their names differ from the matching fields
     * in CouponAnalyzerResp. Copying properties between the two classes by matching names would
     * skip these fields.
     */
    @ApiModelProperty(name = "eventUseCouponCustCnt", value = "核销人数")
    private Long eventUseCouponCustCnt;

    @ApiModelProperty(name = "eventCouponPaidAmt", value = "核销销售额")
    private BigDecimal eventCouponPaidAmt;

    @ApiModelProperty(name = "eventCouponPaidOrderCnt", value = "核销客单数")
    private Long eventCouponPaidOrderCnt;

    @ApiModelProperty(name = "eventCouponPaidAmtPerOrder", value = "核销客单价（订单）")
    private BigDecimal eventCouponPaidAmtPerOrder;

    @ApiModelProperty(name = "eventCouponPaidAmtPerCust", value = "核销客单价（人）")
    private BigDecimal eventCouponPaidAmtPerCust;

    /**
     * The description labels this as coupon profit and loss. No sign is enforced, so a negative
     * value is stored as given.
     */
    @ApiModelProperty(name = "eventCouponCost", value = "券损益")
    private BigDecimal eventCouponCost;

    /**
     * The 7-day window has only trigger counts and trigger person counts. There are no 7-day visit
     * or sales fields to fill.
     */
    @ApiModelProperty(name = "eventTriggerCnt7d", value = "近7天触发推送次数")
    private Long eventTriggerCnt7d;

    @ApiModelProperty(name = "eventTriggerCustCnt7d", value = "近7天触发推送人数")
    private Long eventTriggerCustCnt7d;

    /**
     * The 30-day group repeats the overall trigger and store-visit figures, but not the redemption
     * ones. Each 30-day value is its own field and must be set apart from its overall counterpart.
     */
    @ApiModelProperty(name = "eventTriggerCnt30d", value = "近30天触发推送次数")
    private Long eventTriggerCnt30d;

    @ApiModelProperty(name = "eventTriggerCustCnt30d", value = "近30天触发推送人数")
    private Long eventTriggerCustCnt30d;

    @ApiModelProperty(name = "paidCustCnt30d", value = "近30天到店消费人数")
    private Long paidCustCnt30d;

    @ApiModelProperty(name = "paidAmt30d", value = "近30天到店销售额")
    private BigDecimal paidAmt30d;

    @ApiModelProperty(name = "paidOrderCnt30d", value = "近30天到店客单数")
    private Long paidOrderCnt30d;

    /**
     * The 30-day per-order and per-customer prices are stored, not computed from paidAmt30d,
     * paidOrderCnt30d or paidCustCnt30d. Setting those fields leaves these unchanged.
     */
    @ApiModelProperty(name = "paidAmtPerOrder30d", value = "近30天到店客单价（订单）")
    private BigDecimal paidAmtPerOrder30d;

    @ApiModelProperty(name = "paidAmtPerCust30d", value = "近30天到店客单价（人）")
    private BigDecimal paidAmtPerCust30d;

    /**
     * Each getter returns the stored reference unchanged, and it may be null if the setter was
     * never called.
     */
    public Long getEventTriggerCnt() {
        return eventTriggerCnt;
    }

    /**
     * Each setter assigns its argument without validation, so null, zero and negative values are
     * all kept.
     */
    public void setEventTriggerCnt(Long eventTriggerCnt) {
        this.eventTriggerCnt = eventTriggerCnt;
    }

    public Long getEventTriggerCustCnt() {
        return eventTriggerCustCnt;
    }

    public void setEventTriggerCustCnt(Long eventTriggerCustCnt) {
        this.eventTriggerCustCnt = eventTriggerCustCnt;
    }

    public Long getPaidCustCnt() {
        return paidCustCnt;
    }

    public void setPaidCustCnt(Long paidCustCnt) {
        this.paidCustCnt = paidCustCnt;
    }

    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(BigDecimal paidAmt) {
        this.paidAmt = paidAmt;
    }

    public Long getPaidOrderCnt() {
        return paidOrderCnt;
    }

    public void setPaidOrderCnt(Long paidOrderCnt) {
        this.paidOrderCnt = paidOrderCnt;
    }

    public BigDecimal getPaidAmtPerOrder() {
        return paidAmtPerOrder;
    }

    public void setPaidAmtPerOrder(BigDecimal paidAmtPerOrder) {
        this.paidAmtPerOrder = paidAmtPerOrder;
    }

    public BigDecimal getPaidAmtPerCust() {
        return paidAmtPerCust;
    }

    public void setPaidAmtPerCust(BigDecimal paidAmtPerCust) {
        this.paidAmtPerCust = paidAmtPerCust;
    }

    public Long getEventUseCouponCustCnt() {
        return eventUseCouponCustCnt;
    }

    public void setEventUseCouponCustCnt(Long eventUseCouponCustCnt) {
        this.eventUseCouponCustCnt = eventUseCouponCustCnt;
    }

    public BigDecimal getEventCouponPaidAmt() {
        return eventCouponPaidAmt;
    }

    public void setEventCouponPaidAmt(BigDecimal eventCouponPaidAmt) {
        this.eventCouponPaidAmt = eventCouponPaidAmt;
    }

    public Long getEventCouponPaidOrderCnt() {
        return eventCouponPaidOrderCnt;
    }

    public void setEventCouponPaidOrderCnt(Long eventCouponPaidOrderCnt) {
        this.eventCouponPaidOrderCnt = eventCouponPaidOrderCnt;
    }

    public BigDecimal getEventCouponPaidAmtPerOrder() {
        return eventCouponPaidAmtPerOrder;
    }

    public void setEventCouponPaidAmtPerOrder(BigDecimal eventCouponPaidAmtPerOrder) {
        this.eventCouponPaidAmtPerOrder = eventCouponPaidAmtPerOrder;
    }

    public BigDecimal getEventCouponPaidAmtPerCust() {
        return eventCouponPaidAmtPerCust;
    }

    public void setEventCouponPaidAmtPerCust(BigDecimal eventCouponPaidAmtPerCust) {
        this.eventCouponPaidAmtPerCust = eventCouponPaidAmtPerCust;
    }

    public BigDecimal getEventCouponCost() {
        return eventCouponCost;
    }

    public void setEventCouponCost(BigDecimal eventCouponCost) {
        this.eventCouponCost = eventCouponCost;
    }

    /**
     * The window suffix stays part of the property name, so this accessor pair maps to the bean
     * property eventTriggerCnt7d. Bean introspection treats the digits as ordinary characters.
     */
    public Long getEventTriggerCnt7d() {
        return eventTriggerCnt7d;
    }

    public void setEventTriggerCnt7d(Long eventTriggerCnt7d) {
        this.eventTriggerCnt7d = eventTriggerCnt7d;
    }

    public Long getEventTriggerCustCnt7d() {
        return eventTriggerCustCnt7d;
    }

    public void setEventTriggerCustCnt7d(Long eventTriggerCustCnt7d) {
        this.eventTriggerCustCnt7d = eventTriggerCustCnt7d;
    }

    public Long getEventTriggerCnt30d() {
        return eventTriggerCnt30d;
    }

    public void setEventTriggerCnt30d(Long eventTriggerCnt30d) {
        this.eventTriggerCnt30d = eventTriggerCnt30d;
    }

    public Long getEventTriggerCustCnt30d() {
        return eventTriggerCustCnt30d;
    }

    public void setEventTriggerCustCnt30d(Long eventTriggerCustCnt30d) {
        this.eventTriggerCustCnt30d = eventTriggerCustCnt30d;
    }

    public Long getPaidCustCnt30d() {
        return paidCustCnt30d;
    }

    public void setPaidCustCnt30d(Long paidCustCnt30d) {
        this.paidCustCnt30d = paidCustCnt30d;
    }

    public BigDecimal getPaidAmt30d() {
        return paidAmt30d;
    }

    public void setPaidAmt30d(BigDecimal paidAmt30d) {
        this.paidAmt30d = paidAmt30d;
    }

    public Long getPaidOrderCnt30d() {
        return paidOrderCnt30d;
    }

    public void setPaidOrderCnt30d(Long paidOrderCnt30d) {
        this.paidOrderCnt30d = paidOrderCnt30d;
    }

    public BigDecimal getPaidAmtPerOrder30d() {
        return paidAmtPerOrder30d;
    }

    public void setPaidAmtPerOrder30d(BigDecimal paidAmtPerOrder30d) {
        this.paidAmtPerOrder30d = paidAmtPerOrder30d;
    }

    public BigDecimal getPaidAmtPerCust30d() {
        return paidAmtPerCust30d;
    }

    public void setPaidAmtPerCust30d(BigDecimal paidAmtPerCust30d) {
        this.paidAmtPerCust30d = paidAmtPerCust30d;
    }
}
