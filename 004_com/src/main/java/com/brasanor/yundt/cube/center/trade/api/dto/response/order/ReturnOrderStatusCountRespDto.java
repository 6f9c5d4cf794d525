/*
 * Response DTO with one count per after-sale order status: all, awaiting audit, awaiting warehouse
 * receipt, awaiting refund, completed, cancelled and closed. Unlike most DTOs here it has plain
 * hand-written getters and setters and no Lombok, so it has no generated equals, hashCode or
 * toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ReturnOrderStatusCountRespDto", description = "售后单各状态数量")
public class ReturnOrderStatusCountRespDto {
    /**
     * allCount is set by the caller like the other counts; the class never sums the six status
     * counts into it.
     */
    @ApiModelProperty(name = "allCount", value = "全部")
    private Integer allCount;

    /**
     * All counts are boxed Integers, so a status that was never set reads back as null, not 0, and
     * callers that add them must handle null.
     */
    @ApiModelProperty(name = "waitAuditCount", value = "待审核")
    private Integer waitAuditCount;

    @ApiModelProperty(name = "waitInStorageCount", value = "待入库")
    private Integer waitInStorageCount;

    @ApiModelProperty(name = "waitRefundCount", value = "待退款")
    private Integer waitRefundCount;

    @ApiModelProperty(name = "completeCount", value = "已完成")
    private Integer completeCount;

    @ApiModelProperty(name = "cancelCount", value = "已取消")
    private Integer cancelCount;

    @ApiModelProperty(name = "closeCount", value = "已关闭")
    private Integer closeCount;

    /**
     * These accessors copy nothing and validate nothing, so a negative or null count is stored
     * exactly as given.
     */
    public Integer getAllCount() {
        return allCount;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public Integer getWaitAuditCount() {
        return waitAuditCount;
    }

    public void setWaitAuditCount(Integer waitAuditCount) {
        this.waitAuditCount = waitAuditCount;
    }

    public Integer getWaitInStorageCount() {
        return waitInStorageCount;
    }

    public void setWaitInStorageCount(Integer waitInStorageCount) {
        this.waitInStorageCount = waitInStorageCount;
    }

    public Integer getWaitRefundCount() {
        return waitRefundCount;
    }

    public void setWaitRefundCount(Integer waitRefundCount) {
        this.waitRefundCount = waitRefundCount;
    }

    public Integer getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(Integer completeCount) {
        this.completeCount = completeCount;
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
}
