/*
 * Holds per-status counts for inventory adjustment documents: a total plus completed,
 * awaiting-audit, cancelled and rejected counts. Unlike the other response types alongside it, it
 * neither extends BaseRespDto nor carries an ApiModel annotation, and it is a plain holder with
 * pass-through accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import io.swagger.annotations.ApiModelProperty;

public class adjustmentInventoryStatusCountRespDto {
    /**
     * Nothing here checks that total equals the sum of the status counts, and each Integer may
     * also be null.
     */
    @ApiModelProperty(name = "total",value = "总条数")
    private Integer total;
    @ApiModelProperty(name = "completed",value = "已完成条数")
    private Integer completed;
    @ApiModelProperty(name = "waitAudit",value = "待审核条数")
    private Integer waitAudit;
    @ApiModelProperty(name = "cancel",value = "已取消条数")
    private Integer cancel;
    @ApiModelProperty(name = "auditFailed",value = "已驳回条数")
    private Integer auditFailed;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getCompleted() {
        return completed;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    public Integer getWaitAudit() {
        return waitAudit;
    }

    public void setWaitAudit(Integer waitAudit) {
        this.waitAudit = waitAudit;
    }

    public Integer getCancel() {
        return cancel;
    }

    public void setCancel(Integer cancel) {
        this.cancel = cancel;
    }

    public Integer getAuditFailed() {
        return auditFailed;
    }

    public void setAuditFailed(Integer auditFailed) {
        this.auditFailed = auditFailed;
    }
}
