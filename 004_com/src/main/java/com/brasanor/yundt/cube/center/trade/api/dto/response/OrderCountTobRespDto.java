/*
 * Carries per-status order counts for the business-side order list, one Integer per status, filled
 * by whoever builds the response through plain getters and setters. Unlike the other responses
 * here it does not extend BaseRespDto. Every count is a boxed Integer with no default, so a count
 * the builder never sets reaches the client as null rather than zero, and callers summing or
 * comparing counts must handle that.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description b端订单状态数量dto
 */
@ApiModel(value = "OrderCountTobRespDto", description = "B端订单状态数量dto")
public class OrderCountTobRespDto {

    /**
     * Orders awaiting business review, a stage separate from the finance review counted next.
     */
    @ApiModelProperty(name = "waitCsAuditCount", value = "待业务审核订单数量")
    private Integer waitCsAuditCount;

    @ApiModelProperty(name = "waitFinanceAuditCount", value = "待财务审核订单数量")
    private Integer waitFinanceAuditCount;

    /**
     * Orders awaiting receipt by the buyer, distinct from waitOutStorageCount, which counts orders
     * not yet shipped.
     */
    @ApiModelProperty(name = "deliveryCount", value = "待收货订单数量")
    private Integer deliveryCount;

    @ApiModelProperty(name = "confirmCount", value = "已收货/签收订单数量")
    private Integer confirmCount;

    /**
     * Counts after-sale orders rather than sale orders in some state.
     */
    @ApiModelProperty(name = "refundCount", value = "售后单数量")
    private Integer refundCount;

    @ApiModelProperty(name = "waitPayCount", value = "待付款数量")
    private Integer waitPayCount;

    @ApiModelProperty(name = "waitOutStorageCount", value = "待发货数量")
    private Integer waitOutStorageCount;

    /**
     * Drafts are counted on their own, apart from orders awaiting payment.
     */
    @ApiModelProperty(name = "draftCount", value = "草稿数量")
    private Integer draftCount;

    @ApiModelProperty(name = "completedCount", value = "已完成数量")
    private Integer completedCount;

    @ApiModelProperty(name = "cancelCount", value = "已取消数量")
    private Integer cancelCount;

    @ApiModelProperty(name = "closeCount", value = "已关闭数量")
    private Integer closeCount;

    /**
     * Nothing here checks that it equals the sum of the other counts; the builder sets it
     * independently.
     */
    @ApiModelProperty(name = "allCount", value = "全部数量")
    private Integer allCount;

    public Integer getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public Integer getCancelCount() {
        return cancelCount;
    }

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

    public Integer getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(Integer waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public Integer getConfirmCount() {
        return confirmCount;
    }

    public void setConfirmCount(Integer confirmCount) {
        this.confirmCount = confirmCount;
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
