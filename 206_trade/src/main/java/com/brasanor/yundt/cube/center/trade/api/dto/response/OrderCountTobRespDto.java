/*
 * Carries per-status order counts for a business-side order list: one boxed Integer per status
 * from draft through completed, cancelled and closed, plus an overall total. The class only stores
 * values. Setters assign, getters return, and no count is derived from another, so whichever code
 * fills the object must keep the numbers consistent. The accessors appear in an order unrelated to
 * the field order.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *   B端订单状态数量dto
 * </p>
 *
 *
 */
@ApiModel(value = "OrderCountTobRespDto", description = "B端订单状态数量dto")
public class OrderCountTobRespDto {

    /**
     * The audit and check counts are each set independently, and no setter checks that a value is
     * present or non-negative.
     */
    @ApiModelProperty(name = "waitCsAuditCount", value = "待业务审核订单数量")
    private Integer waitCsAuditCount;
    @ApiModelProperty(name = "waitCheckCount", value = "待检查订单数量")
    private Integer waitCheckCount;
    @ApiModelProperty(name = "waitFinanceAuditCount", value = "待财务审核订单数量")
    private Integer waitFinanceAuditCount;
    @ApiModelProperty(name = "waitMarketingAuditCount", value = "待营销云审核订单数量")
    private Integer waitMarketingAuditCount;
    /**
     * deliveryCount and waitOutStorageCount are separate fields, so filling one does not fill the
     * other.
     */
    @ApiModelProperty(name = "deliveryCount", value = "待收货订单数量")
    private Integer deliveryCount;
    @ApiModelProperty(name = "confirmCount", value = "已收货/签收订单数量")
    private Integer confirmCount;
    @ApiModelProperty(name = "refundCount", value = "售后单数量")
    private Integer refundCount;
    @ApiModelProperty(name = "waitPayCount", value = "待付款数量")
    private Integer waitPayCount;
    @ApiModelProperty(name = "waitOutStorageCount", value = "待发货数量")
    private Integer waitOutStorageCount;
    @ApiModelProperty(name = "draftCount", value = "草稿数量")
    private Integer draftCount;
    @ApiModelProperty(name = "completedCount", value = "已完成数量")
    private Integer completedCount;
    @ApiModelProperty(name = "cancelCount", value = "已取消数量")
    private Integer cancelCount;
    @ApiModelProperty(name = "closeCount", value = "已关闭数量")
    private Integer closeCount;
    /**
     * allCount is stored as given and is not summed from the other fields. It can disagree with
     * them unless the code that fills this object computes it consistently.
     */
    @ApiModelProperty(name = "allCount", value = "全部数量")
    private Integer allCount;


    /**
     * Like the other counts, completedCount is a boxed Integer. A null result means the count was
     * never set, and unboxing it to int throws NullPointerException.
     */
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

    public Integer getWaitCheckCount() {
        return waitCheckCount;
    }

    public void setWaitCheckCount(Integer waitCheckCount) {
        this.waitCheckCount = waitCheckCount;
    }

    public Integer getWaitFinanceAuditCount() {
        return waitFinanceAuditCount;
    }

    public void setWaitFinanceAuditCount(Integer waitFinanceAuditCount) {
        this.waitFinanceAuditCount = waitFinanceAuditCount;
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
