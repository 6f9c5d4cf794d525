/*
 * Maps a row of cs_inventory_batch to an object holding the goods code and name, a batch value,
 * four Date fields and an inspection result. It also carries a Swagger @ApiModel annotation for
 * API documentation. Getters and setters pass values through unchanged. Date fields are stored and
 * returned by reference, so a caller that mutates a returned Date also changes this entity.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.util.JacksonUtil;

import io.swagger.annotations.ApiModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 库存批次
 * </p>
 */
@ApiModel(value = "InventoryBatchEo", description = "批次档案表")
@Table(name = "cs_inventory_batch")
public class InventoryBatchEo extends CubeBaseEo {

    @Column(name = "sku_code", columnDefinition = "货品编码")
    private String skuCode;

    @Column(name = "sku_name", columnDefinition = "货品名称")
    private String skuName;

    @Column(name = "batch", columnDefinition = "批次")
    private String batch;

    @Column(name = "expire_time", columnDefinition = "过期时间")
    private Date expireTime;

    @Column(name = "produce_time", columnDefinition = "生产时间")
    private Date produceTime;

    @Column(name = "first_in_time", columnDefinition = "初次入库时间")
    private Date firstInTime;

    /**
     * Stored as free text, with no enumeration enforced here. It is independent of inspectionTime,
     * so one may be set while the other stays null.
     */
    @Column(name = "inspection_result", columnDefinition = "质检结果")
    private String inspectionResult;

    @Column(name = "inspection_time", columnDefinition = "质检日期")
    private Date inspectionTime;

    /**
     * Delegates to JacksonUtil.toJson with this instance. The string form of a batch is therefore
     * whatever that helper produces for the object, not a field list written here.
     */
    @Override
    public String toString() {
        return JacksonUtil.toJson(this);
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

    public Date getExpireTime() {
        return expireTime;
    }

    public Date getProduceTime() {
        return produceTime;
    }

    public Date getFirstInTime() {
        return firstInTime;
    }

    public String getInspectionResult() {
        return inspectionResult;
    }

    public Date getInspectionTime() {
        return inspectionTime;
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

    public void setExpireTime(final Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setProduceTime(final Date produceTime) {
        this.produceTime = produceTime;
    }

    public void setFirstInTime(final Date firstInTime) {
        this.firstInTime = firstInTime;
    }

    public void setInspectionResult(final String inspectionResult) {
        this.inspectionResult = inspectionResult;
    }

    public void setInspectionTime(final Date inspectionTime) {
        this.inspectionTime = inspectionTime;
    }
}
