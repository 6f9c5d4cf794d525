/*
 * Maps a row of cs_inspection_release_order to an object with identifiers as String, the release
 * type and status as Integer, quantities as BigDecimal and the inspection and release moments as
 * java.util.Date. Each field has a getter and setter that pass the value through unchanged.
 * Nothing here checks how the planned, target and actual release quantities relate, so a release
 * number larger than the plan is accepted as readily as a null one.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 质检释放单
 */
@Table(name = "cs_inspection_release_order")
public class InspectionReleaseOrderEo extends CubeBaseEo {

    /**
     * 质检释放单号
     */
    @Column(name = "inspection_release_no")
    private String inspectionReleaseNo;

    /**
     * 质检释放类型
     */
    @Column(name = "inspection_release_type")
    private Integer inspectionReleaseType;

    /**
     * 质检单号
     */
    @Column(name = "quality_inspection_no")
    private String qualityInspectionNo;

    /**
     * 质检日期
     */
    @Column(name = "quality_inspection_date")
    private Date qualityInspectionDate;

    /**
     * sku编码
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * sku名称
     */
    @Column(name = "sku_name")
    private String skuName;

    /**
     * 商品规格
     */
    @Column(name = "sku_spec")
    private String skuSpec;

    /**
     * 批次
     */
    @Column(name = "batch")
    private String batch;

    /**
     * 计划释放数量
     */
    @Column(name = "plan_release_num")
    private BigDecimal planReleaseNum;

    /**
     * 计划目标释放数量
     */
    @Column(name = "plan_target_release_num")
    private BigDecimal planTargetReleaseNum;

    /**
     * 释放数量
     */
    @Column(name = "release_num")
    private BigDecimal releaseNum;

    /**
     * 释放日期
     */
    @Column(name = "release_time")
    private Date releaseTime;

    /**
     * 单据状态
     */
    @Column(name = "order_status")
    private Integer orderStatus;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    public String getInspectionReleaseNo() {
        return inspectionReleaseNo;
    }

    /**
     * Boxed Integer that is null when unset, so unboxing it to an int in that case throws a
     * NullPointerException. The same applies to getOrderStatus.
     */
    public Integer getInspectionReleaseType() {
        return inspectionReleaseType;
    }

    public String getQualityInspectionNo() {
        return qualityInspectionNo;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so calling setTime on the result
     * also changes the value held by this entity. The same holds for getReleaseTime.
     */
    public Date getQualityInspectionDate() {
        return qualityInspectionDate;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public String getBatch() {
        return batch;
    }

    /**
     * Quantities are BigDecimal, which is immutable, so sharing the returned reference cannot
     * alter this entity. Compare them with compareTo, since equals also compares scale and treats
     * 5 and 5.00 as different.
     */
    public BigDecimal getPlanReleaseNum() {
        return planReleaseNum;
    }

    public BigDecimal getPlanTargetReleaseNum() {
        return planTargetReleaseNum;
    }

    /**
     * The released quantity is kept independent of planReleaseNum. A remainder such as plan 10
     * minus released 4 giving 6 has to be computed by the caller with subtract, and that needs
     * both values to be non-null.
     */
    public BigDecimal getReleaseNum() {
        return releaseNum;
    }

    public Date getReleaseTime() {
        return releaseTime;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setInspectionReleaseNo(final String inspectionReleaseNo) {
        this.inspectionReleaseNo = inspectionReleaseNo;
    }

    public void setInspectionReleaseType(final Integer inspectionReleaseType) {
        this.inspectionReleaseType = inspectionReleaseType;
    }

    public void setQualityInspectionNo(final String qualityInspectionNo) {
        this.qualityInspectionNo = qualityInspectionNo;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes the caller makes to
     * that object carry into this entity.
     */
    public void setQualityInspectionDate(final Date qualityInspectionDate) {
        this.qualityInspectionDate = qualityInspectionDate;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setSkuSpec(final String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setPlanReleaseNum(final BigDecimal planReleaseNum) {
        this.planReleaseNum = planReleaseNum;
    }

    public void setPlanTargetReleaseNum(final BigDecimal planTargetReleaseNum) {
        this.planTargetReleaseNum = planTargetReleaseNum;
    }

    public void setReleaseNum(final BigDecimal releaseNum) {
        this.releaseNum = releaseNum;
    }

    public void setReleaseTime(final Date releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setOrderStatus(final Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }
}
