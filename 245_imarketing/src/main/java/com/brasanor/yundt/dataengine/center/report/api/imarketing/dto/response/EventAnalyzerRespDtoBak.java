/*
 * Holds event-marketing key metrics as one list of Long values per metric, alongside the date
 * range and activity ID. The metrics cover pushes triggered, people reached, in-store spending,
 * coupon redemption and coupon profit and loss. Like EventAnalyzerRespDto, it extends BaseReqDto,
 * but it keeps each metric in its own list rather than in a list of entries. Accessors store and
 * return list references as given, with no copying or null handling.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "EventAnalyzerRespDtoBak", description = "事件营销关键指标结果返回")
public class EventAnalyzerRespDtoBak extends BaseReqDto {

    /**
     * The start and end dates are unvalidated strings, and nothing ties the number of entries in
     * the metric lists to the span between them.
     */
    @ApiModelProperty(name = "startTime",value = "开始日期")
    private String startTime;

    @ApiModelProperty(name = "endTime",value = "结束日期")
    private String endTime;

    @ApiModelProperty(name = "actId", value = "活动ID")
    private String actId;

    /**
     * The thirteen metric lists are independent. This class does not require them to have equal
     * length or to line up by position, so any alignment between them has to be kept by whoever
     * fills them.
     */
    @ApiModelProperty(name = "eventTriggerCnt", value = "触发推送次数")
    private List<Long> eventTriggerCnt;
    @ApiModelProperty(name = "eventTriggerCustCnt", value = "触发推送人数")
    private List<Long> eventTriggerCustCnt;
    @ApiModelProperty(name = "paidCustCnt", value = "到店消费人数")
    private List<Long> paidCustCnt;
    /**
     * Sales amounts are List<Long>, so each element is a whole number, unlike the BigDecimal
     * amounts in the coupon DTOs. A value such as 12.50 cannot be held unless the caller scales or
     * truncates it first.
     */
    @ApiModelProperty(name = "paidAmt", value = "到店销售额")
    private List<Long> paidAmt;
    @ApiModelProperty(name = "paidOrderCnt", value = "到店客单数")
    private List<Long> paidOrderCnt;
    /**
     * The per-order and per-customer averages are also Long and are set directly, not computed
     * here from paidAmt and the counts. For example, 1000 over 3 orders is 333.33, which would
     * need rounding before it fits.
     */
    @ApiModelProperty(name = "paidAmtPerOrder", value = "到店客单价（订单）")
    private List<Long> paidAmtPerOrder;
    @ApiModelProperty(name = "paidAmtPerCust", value = "到店客单价（人）")
    private List<Long> paidAmtPerCust;
    @ApiModelProperty(name = "eventUseCouponCustCnt", value = "核销人数")
    private List<Long> eventUseCouponCustCnt;
    @ApiModelProperty(name = "eventCouponPaidAmt", value = "核销销售额")
    private List<Long> eventCouponPaidAmt;
    @ApiModelProperty(name = "eventCouponPaidOrderCnt", value = "核销客单数")
    private List<Long> eventCouponPaidOrderCnt;
    @ApiModelProperty(name = "eventCouponPaidAmtPerOrder", value = "核销客单价（订单）")
    private List<Long> eventCouponPaidAmtPerOrder;
    @ApiModelProperty(name = "eventCouponPaidAmtPerCust", value = "核销客单价（人）")
    private List<Long> eventCouponPaidAmtPerCust;
    /**
     * eventCouponCost is labelled coupon profit and loss, and because Long is signed its entries
     * can hold negative values as well as positive ones.
     */
    @ApiModelProperty(name = "eventCouponCost", value = "券损益")
    private List<Long> eventCouponCost;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public List<Long> getEventTriggerCnt() {
        return eventTriggerCnt;
    }

    /**
     * Setters keep the caller's list, so later changes to that list show through the getter; a
     * caller that reuses its list should pass a copy.
     */
    public void setEventTriggerCnt(List<Long> eventTriggerCnt) {
        this.eventTriggerCnt = eventTriggerCnt;
    }

    public List<Long> getEventTriggerCustCnt() {
        return eventTriggerCustCnt;
    }

    public void setEventTriggerCustCnt(List<Long> eventTriggerCustCnt) {
        this.eventTriggerCustCnt = eventTriggerCustCnt;
    }

    public List<Long> getPaidCustCnt() {
        return paidCustCnt;
    }

    public void setPaidCustCnt(List<Long> paidCustCnt) {
        this.paidCustCnt = paidCustCnt;
    }

    public List<Long> getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(List<Long> paidAmt) {
        this.paidAmt = paidAmt;
    }

    public List<Long> getPaidOrderCnt() {
        return paidOrderCnt;
    }

    public void setPaidOrderCnt(List<Long> paidOrderCnt) {
        this.paidOrderCnt = paidOrderCnt;
    }

    public List<Long> getPaidAmtPerOrder() {
        return paidAmtPerOrder;
    }

    public void setPaidAmtPerOrder(List<Long> paidAmtPerOrder) {
        this.paidAmtPerOrder = paidAmtPerOrder;
    }

    public List<Long> getPaidAmtPerCust() {
        return paidAmtPerCust;
    }

    public void setPaidAmtPerCust(List<Long> paidAmtPerCust) {
        this.paidAmtPerCust = paidAmtPerCust;
    }

    public List<Long> getEventUseCouponCustCnt() {
        return eventUseCouponCustCnt;
    }

    public void setEventUseCouponCustCnt(List<Long> eventUseCouponCustCnt) {
        this.eventUseCouponCustCnt = eventUseCouponCustCnt;
    }

    public List<Long> getEventCouponPaidAmt() {
        return eventCouponPaidAmt;
    }

    public void setEventCouponPaidAmt(List<Long> eventCouponPaidAmt) {
        this.eventCouponPaidAmt = eventCouponPaidAmt;
    }

    public List<Long> getEventCouponPaidOrderCnt() {
        return eventCouponPaidOrderCnt;
    }

    public void setEventCouponPaidOrderCnt(List<Long> eventCouponPaidOrderCnt) {
        this.eventCouponPaidOrderCnt = eventCouponPaidOrderCnt;
    }

    public List<Long> getEventCouponPaidAmtPerOrder() {
        return eventCouponPaidAmtPerOrder;
    }

    public void setEventCouponPaidAmtPerOrder(List<Long> eventCouponPaidAmtPerOrder) {
        this.eventCouponPaidAmtPerOrder = eventCouponPaidAmtPerOrder;
    }

    public List<Long> getEventCouponPaidAmtPerCust() {
        return eventCouponPaidAmtPerCust;
    }

    public void setEventCouponPaidAmtPerCust(List<Long> eventCouponPaidAmtPerCust) {
        this.eventCouponPaidAmtPerCust = eventCouponPaidAmtPerCust;
    }

    public List<Long> getEventCouponCost() {
        return eventCouponCost;
    }

    public void setEventCouponCost(List<Long> eventCouponCost) {
        this.eventCouponCost = eventCouponCost;
    }

}
