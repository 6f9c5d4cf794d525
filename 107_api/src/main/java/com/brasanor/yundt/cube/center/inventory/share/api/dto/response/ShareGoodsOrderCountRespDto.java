/*
 * Returns per-status counts of share-goods orders for a list view. It gives a total plus counts
 * for waiting audit, cancelled, completed, rejected, and audit passed but operation failed. Unlike
 * the other response objects here, it does not extend BaseRespDto. Its fields are plain Integers
 * with setters and getters, so any count left unset stays null rather than 0.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 列表数量总和请求返回具体实体
 */
@ApiModel(value = "ShareGoodsOrderCountRespDto", description = "分货单单据状态数量统计实体")
public class ShareGoodsOrderCountRespDto {

    /**
     * Nothing here ties total to the other counts: with waitAudit 2 and completed 3, total is not
     * computed as 5 but holds whatever the caller sets.
     */
    @ApiModelProperty(name = "total", value = "总条数")
    private Integer total;

    @ApiModelProperty(name = "waitAudit", value = "总条数")
    private Integer waitAudit;

    @ApiModelProperty(name = "cancel", value = "总条数")
    private Integer cancel;

    @ApiModelProperty(name = "completed", value = "总条数")
    private Integer completed;

    @ApiModelProperty(name = "reject", value = "总条数")
    private Integer reject;

    @ApiModelProperty(name = "auditPassOperationFailed", value = "总条数")
    private Integer auditPassOperationFailed;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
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

    public Integer getCompleted() {
        return completed;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    public Integer getReject() {
        return reject;
    }

    public void setReject(Integer reject) {
        this.reject = reject;
    }

    public Integer getAuditPassOperationFailed() {
        return auditPassOperationFailed;
    }

    public void setAuditPassOperationFailed(Integer auditPassOperationFailed) {
        this.auditPassOperationFailed = auditPassOperationFailed;
    }
}
