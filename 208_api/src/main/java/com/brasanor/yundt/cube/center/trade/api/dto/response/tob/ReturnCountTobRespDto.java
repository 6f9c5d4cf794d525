/*
 * Reports after-sales order counts for three statuses as three independent Integer fields with
 * plain accessors and no logic.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 客户售后单统计对象
 * </p>
 */
@ApiModel(value = "ReturnCountTobRespDto", description = "客户售后单统计")
public class ReturnCountTobRespDto {

    @ApiModelProperty(name = "waitAuditCount", value = "待审核数量")
    private Integer waitAuditCount;

    /**
     * The annotation names this property waitFinanceAuditCount while the field and its accessors
     * use processingCount, so bean-based mapping goes by processingCount.
     */
    @ApiModelProperty(name = "waitFinanceAuditCount", value = "受理中数量")
    private Integer processingCount;

    /**
     * Counts that are never set stay null rather than 0, so callers summing them must handle null.
     */
    @ApiModelProperty(name = "completeCount", value = "已完成数量")
    private Integer completeCount;

    public Integer getWaitAuditCount() {
        return waitAuditCount;
    }

    public void setWaitAuditCount(Integer waitAuditCount) {
        this.waitAuditCount = waitAuditCount;
    }

    public Integer getProcessingCount() {
        return processingCount;
    }

    public void setProcessingCount(Integer processingCount) {
        this.processingCount = processingCount;
    }

    public Integer getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(Integer completeCount) {
        this.completeCount = completeCount;
    }
}
