/*
 * Maps a row of cs_inspection_release_task_item to an object with 21 fields. These cover the task
 * and item numbers, the release order number, several related order, notice and transfer numbers,
 * and the warehouse and goods. They also cover planned and actual quantities, the step values, a
 * status, a remark and an error counter. Each field is bound by @Column and has a getter and
 * setter that store and return it unchanged, with no check tying the fields together.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 质检释放任务明细
 */
@Table(name = "cs_inspection_release_task_item")
public class InspectionReleaseTaskItemEo extends CubeBaseEo {

    @Column(name = "task_no")
    private String taskNo;

    @Column(name = "task_item_no")
    private String taskItemNo;

    /**
     * Task type, step, end step and status are all plain Strings. No set of allowed values is
     * enforced at this level, so comparisons must use equals on the exact text.
     */
    @Column(name = "task_type")
    private String taskType;

    /**
     * Links the task item to a release order only by that order's number. No association is mapped
     * here, so loading the order needs a separate lookup on the number.
     */
    @Column(name = "inspection_release_no")
    private String inspectionReleaseNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "pre_in_notice_order_no")
    private String preInNoticeOrderNo;

    @Column(name = "pre_order_type")
    private String preOrderType;

    @Column(name = "execute_transfer_no")
    private String executeTransferNo;

    @Column(name = "intransit_transfer_no")
    private String intransitTransferNo;

    @Column(name = "notice_no")
    private String noticeNo;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "batch")
    private String batch;

    /**
     * Planned and released quantities are independent BigDecimal columns that may be null. A plan
     * of 10 with a release of 4 leaves 6 outstanding only if a caller computes it, because this
     * class stores no remainder.
     */
    @Column(name = "plan_release_num")
    private BigDecimal planReleaseNum;

    @Column(name = "release_num")
    private BigDecimal releaseNum;

    /**
     * Step and endStep are separate columns, and nothing here compares them. Deciding whether a
     * task item has reached its end step is left to the code that reads both values.
     */
    @Column(name = "step")
    private String step;

    @Column(name = "end_step")
    private String endStep;

    @Column(name = "status")
    private String status;

    @Column(name = "remark")
    private String remark;

    /**
     * A boxed Integer that is null, not zero, on a newly built entity. Incrementing it needs an
     * explicit null check first; otherwise count + 1 unboxes null and throws a
     * NullPointerException.
     */
    @Column(name = "cancel_wms_error_count")
    private Integer cancelWmsErrorCount;

    public String getTaskNo() {
        return taskNo;
    }

    public String getTaskItemNo() {
        return taskItemNo;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getInspectionReleaseNo() {
        return inspectionReleaseNo;
    }

    public String getPreOrderNo() {
        return preOrderNo;
    }

    public String getPreInNoticeOrderNo() {
        return preInNoticeOrderNo;
    }

    public String getPreOrderType() {
        return preOrderType;
    }

    public String getExecuteTransferNo() {
        return executeTransferNo;
    }

    public String getIntransitTransferNo() {
        return intransitTransferNo;
    }

    public String getNoticeNo() {
        return noticeNo;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getBatch() {
        return batch;
    }

    public BigDecimal getPlanReleaseNum() {
        return planReleaseNum;
    }

    public BigDecimal getReleaseNum() {
        return releaseNum;
    }

    public String getStep() {
        return step;
    }

    public String getEndStep() {
        return endStep;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getCancelWmsErrorCount() {
        return cancelWmsErrorCount;
    }

    public void setTaskNo(final String taskNo) {
        this.taskNo = taskNo;
    }

    public void setTaskItemNo(final String taskItemNo) {
        this.taskItemNo = taskItemNo;
    }

    public void setTaskType(final String taskType) {
        this.taskType = taskType;
    }

    public void setInspectionReleaseNo(final String inspectionReleaseNo) {
        this.inspectionReleaseNo = inspectionReleaseNo;
    }

    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public void setPreInNoticeOrderNo(final String preInNoticeOrderNo) {
        this.preInNoticeOrderNo = preInNoticeOrderNo;
    }

    public void setPreOrderType(final String preOrderType) {
        this.preOrderType = preOrderType;
    }

    public void setExecuteTransferNo(final String executeTransferNo) {
        this.executeTransferNo = executeTransferNo;
    }

    public void setIntransitTransferNo(final String intransitTransferNo) {
        this.intransitTransferNo = intransitTransferNo;
    }

    public void setNoticeNo(final String noticeNo) {
        this.noticeNo = noticeNo;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setPlanReleaseNum(final BigDecimal planReleaseNum) {
        this.planReleaseNum = planReleaseNum;
    }

    public void setReleaseNum(final BigDecimal releaseNum) {
        this.releaseNum = releaseNum;
    }

    public void setStep(final String step) {
        this.step = step;
    }

    public void setEndStep(final String endStep) {
        this.endStep = endStep;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setCancelWmsErrorCount(final Integer cancelWmsErrorCount) {
        this.cancelWmsErrorCount = cancelWmsErrorCount;
    }
}
