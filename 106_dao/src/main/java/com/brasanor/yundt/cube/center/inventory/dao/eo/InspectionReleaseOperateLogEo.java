/*
 * Maps a row of cs_inspection_release_operate_log to an object with seven String fields, each
 * bound by @Column. The getter and setter pairs neither validate nor transform values, so the
 * batch, the operation, the description and the remark are stored exactly as the caller passes
 * them, null included.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_inspection_release_operate_log")
public class InspectionReleaseOperateLogEo extends CubeBaseEo {

    /**
     * 单据号
     */
    @Column(name = "source_no")
    private String sourceNo;

    /**
     * 货品编码
     */
    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "batch")
    private String batch;

    /**
     * Held as free text, with no fixed set of values enforced here. Any code that filters by
     * operation must match the exact strings its writers used.
     */
    @Column(name = "operate")
    private String operate;

    @Column(name = "description")
    private String description;

    @Column(name = "remark")
    private String remark;

    public String getSourceNo() {
        return sourceNo;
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

    public String getOperate() {
        return operate;
    }

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    public void setSourceNo(final String sourceNo) {
        this.sourceNo = sourceNo;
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

    public void setOperate(final String operate) {
        this.operate = operate;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }
}
