/*
 * Carries per-status order counts for the B-side order views, with one nullable Integer per status
 * bucket plus an overall total. Callers fill the fields through the setters and read them back
 * through the getters. Nothing in the class computes, sums or checks the counts. allCount is
 * whatever the producer stores, and it need not equal the sum of the other buckets. Every field
 * starts as null rather than zero, so a bucket the producer never sets is reported as null, not 0.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and each count
 * must be set one by one.
 */
@ApiModel(value = "OrderStatusRespDto", description = "B端订单状态数量响应dto")
public class OrderStatusRespDto {

    @ApiModelProperty(name = "waitCsAuditCount",value = "待业务审核订单数量")
    private Integer waitCsAuditCount;

    @ApiModelProperty(name = "waitFinanceAuditCount",value = "待财务审核订单数量")
    private Integer waitFinanceAuditCount;

    @ApiModelProperty(name = "waitCheckCount",value = "待检查订单数量")
    private Integer waitCheckCount;

    @ApiModelProperty(name = "waitMarketingAuditCount",value = "待营销云审核订单数量")
    private Integer waitMarketingAuditCount;

    /**
     * The annotation documents this as orders waiting to be signed for, so use that meaning rather
     * than reading the field name as delivered orders.
     */
    @ApiModelProperty(name = "deliveryCount",value = "待签收订单数量")
    private Integer deliveryCount;

    /**
     * Counts after-sales orders, which is a separate kind of record from the order status buckets
     * around it.
     */
    @ApiModelProperty(name = "refundCount",value = "售后单数量")
    private Integer refundCount;

    /**
     * 已收货/已签收
     */
    @ApiModelProperty(name = "confirmCount",value = "已收货/签收订单数量")
    private Integer confirmCount;

    @ApiModelProperty(name = "waitPayCount",value = "待付款数量")
    private Integer waitPayCount;

    @ApiModelProperty(name = "waitOutStorageCount",value = "待发货数量")
    private Integer waitOutStorageCount;

    @ApiModelProperty(name = "draftCount",value = "草稿数量")
    private Integer draftCount;

    @ApiModelProperty(name = "completedCount", value = "已完成数量")
    private Integer completedCount;

    @ApiModelProperty(name = "cancelCount", value = "已取消数量")
    private Integer cancelCount;

    @ApiModelProperty(name = "closeCount", value = "已关闭数量")
    private Integer closeCount;

    /**
     * The total is stored as given: if only waitPayCount 3 and draftCount 2 are set, allCount
     * stays null until it is set on its own.
     */
    @ApiModelProperty(name = "allCount", value = "全部数量")
    private Integer allCount;

    /**
     * Getters return the boxed value, so unboxing an unset count into an int throws
     * NullPointerException.
     */
    public Integer getCancelCount() {
        return cancelCount;
    }

    /**
     * Setters store any value, including null or a negative number, without checking it.
     */
    public void setCancelCount(Integer cancelCount) {
        this.cancelCount = cancelCount;
    }

    public Integer getCloseCount() {
        return closeCount;
    }

    public void setCloseCount(Integer closeCount) {
        this.closeCount = closeCount;
    }

    public Integer getAllCount() {
        return allCount;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public Integer getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public Integer getConfirmCount() {
        return confirmCount;
    }

    public void setConfirmCount(Integer confirmCount) {
        this.confirmCount = confirmCount;
    }

    public Integer getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(Integer waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public Integer getWaitCsAuditCount() {
        return waitCsAuditCount;
    }

    public void setWaitCsAuditCount(Integer waitCsAuditCount) {
        this.waitCsAuditCount = waitCsAuditCount;
    }

    public Integer getWaitFinanceAuditCount() {
        return waitFinanceAuditCount;
    }

    public void setWaitFinanceAuditCount(Integer waitFinanceAuditCount) {
        this.waitFinanceAuditCount = waitFinanceAuditCount;
    }

    public Integer getWaitCheckCount() {
        return waitCheckCount;
    }

    public void setWaitCheckCount(Integer waitCheckCount) {
        this.waitCheckCount = waitCheckCount;
    }

    public Integer getWaitMarketingAuditCount() {
        return waitMarketingAuditCount;
    }

    public void setWaitMarketingAuditCount(Integer waitMarketingAuditCount) {
        this.waitMarketingAuditCount = waitMarketingAuditCount;
    }

    public Integer getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(Integer deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public Integer getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(Integer refundCount) {
        this.refundCount = refundCount;
    }

    public Integer getWaitOutStorageCount() {
        return waitOutStorageCount;
    }

    public void setWaitOutStorageCount(Integer waitOutStorageCount) {
        this.waitOutStorageCount = waitOutStorageCount;
    }

    public Integer getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(Integer draftCount) {
        this.draftCount = draftCount;
    }

}
