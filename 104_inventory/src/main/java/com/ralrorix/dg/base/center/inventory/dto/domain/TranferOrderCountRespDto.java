/*
 * Response carrier for per-status counts of transfer orders, with one BigDecimal per status plus a
 * total, exposed through plain getters and setters and described for Swagger by ApiModel
 * annotations. Nothing here computes or checks the figures: the caller fills each field, and the
 * class does not tie total to the sum of the other counts.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The ApiModel value repeats the class name, spelling included, so renaming the class without
 * updating it leaves the Swagger model under the old name.
 */
@ApiModel(value = "TranferOrderCountRespDto", description = "订单状态数量统计")
public class TranferOrderCountRespDto {

    /**
     * Every count is a BigDecimal rather than a primitive, so a field left unset stays null, not
     * zero, and consumers must handle null for each status.
     */
    @ApiModelProperty(name = "total", value = "全部数量")
    private BigDecimal total;

    @ApiModelProperty(name = "waitAudit", value = "审核数量")
    private BigDecimal waitAudit;

    @ApiModelProperty(name = "auditFailed", value = "审核不通过数量")
    private BigDecimal auditFailed;

    @ApiModelProperty(name = "waitDelivery", value = "待发货数量")
    private BigDecimal waitDelivery;

    @ApiModelProperty(name = "delivered", value = "已发货数量")
    private BigDecimal delivered;

    @ApiModelProperty(name = "canceled", value = "已取消数量")
    private BigDecimal canceled;

    @ApiModelProperty(name = "waitReceive", value = "待收货数量")
    private BigDecimal waitReceive;

    @ApiModelProperty(name = "finish", value = "已完成数量")
    private BigDecimal finish;

    @ApiModelProperty(name = "hangUp", value = "挂起数量")
    private BigDecimal hangUp;

    @ApiModelProperty(name = "closed", value = "已关闭数量")
    private BigDecimal closed;

    @ApiModelProperty(name = "portionReceive", value = "部分收货")
    private BigDecimal portionReceive;

    @ApiModelProperty(name = "portionDelivery", value = "部分发货")
	private BigDecimal portionDelivery;

    /**
     * Accessors store and return the given reference as is, with no null check or copy; BigDecimal
     * is immutable, so sharing the instance cannot change the stored count.
     */
    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getWaitAudit() {
        return waitAudit;
    }

    public void setWaitAudit(BigDecimal waitAudit) {
        this.waitAudit = waitAudit;
    }

    public BigDecimal getAuditFailed() {
        return auditFailed;
    }

    public void setAuditFailed(BigDecimal auditFailed) {
        this.auditFailed = auditFailed;
    }

    public BigDecimal getWaitDelivery() {
        return waitDelivery;
    }

    public void setWaitDelivery(BigDecimal waitDelivery) {
        this.waitDelivery = waitDelivery;
    }

    public BigDecimal getDelivered() {
        return delivered;
    }

    public void setDelivered(BigDecimal delivered) {
        this.delivered = delivered;
    }

    public BigDecimal getCanceled() {
        return canceled;
    }

    public void setCanceled(BigDecimal canceled) {
        this.canceled = canceled;
    }

    public BigDecimal getWaitReceive() {
        return waitReceive;
    }

    public void setWaitReceive(BigDecimal waitReceive) {
        this.waitReceive = waitReceive;
    }

    public BigDecimal getFinish() {
        return finish;
    }

    public void setFinish(BigDecimal finish) {
        this.finish = finish;
    }

    public BigDecimal getHangUp() {
        return hangUp;
    }

    public void setHangUp(BigDecimal hangUp) {
        this.hangUp = hangUp;
    }

    public BigDecimal getClosed() {
        return closed;
    }

    public void setClosed(BigDecimal closed) {
        this.closed = closed;
    }

    public BigDecimal getPortionReceive() {
        return portionReceive;
    }

    public void setPortionReceive(BigDecimal portionReceive) {
        this.portionReceive = portionReceive;
    }

    public BigDecimal getPortionDelivery() {
        return portionDelivery;
    }

    /**
     * Like every other setter, this one does no validation, so negative or fractional counts pass
     * through unchanged.
     */
    public void setPortionDelivery(BigDecimal portionDelivery) {
        this.portionDelivery = portionDelivery;
    }
}
