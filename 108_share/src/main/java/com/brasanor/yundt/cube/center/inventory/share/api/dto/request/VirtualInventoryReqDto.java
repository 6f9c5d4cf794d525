/*
 * Holds one virtual-warehouse stock record as a request body: warehouse and cargo identifiers,
 * batch details, stock quantities, dates and a data version. It is a plain mutable bean with no
 * logic. Each getter returns its field and each setter overwrites it, so callers fill the object
 * field by field and nothing checks or links the values. The Swagger annotations feed API
 * documentation only.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 虚拟仓库存表Eo对象
 */
@ApiModel(value = "VirtualInventoryReqDto", description = "虚拟仓库存表Eo对象")
public class VirtualInventoryReqDto extends RequestDto {
    // ======================= 表字段属性 =======================
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;
    /**
     * Kept separately from cargoCode; the two are set independently and nothing here keeps them
     * consistent.
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;
    // ======================= 添加字段属性 =======================
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * Free-form string: the documented values are common and defective, but the setter accepts any
     * text, including null.
     */
    @ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
    private String batchType;
    /**
     * Quantities use BigDecimal so fractional stock keeps exact decimal values; they start as null
     * here, unlike the basics cargo DTO, which starts them at zero.
     */
    @ApiModelProperty(name = "balance", value = "总库存")
    private BigDecimal balance;
    @ApiModelProperty(name = "preempt", value = "预占库存")
    private BigDecimal preempt;
    /**
     * The formula in the description is not applied by this class: available is stored exactly as
     * sent, so the caller must work it out, e.g. balance 100, in-transit 0 and preempt 20 with no
     * allocated, transferred or activity stock gives 80 only if the caller sets 80.
     */
    @ApiModelProperty(name = "available", value = "可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
    private BigDecimal available;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;;
    /**
     * java.util.Date is mutable and the getter and setter pass the same instance through, so
     * changing a returned date also changes this object.
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;
    /**
     * Integer, so null can mean unset; the description lists 0 for migrated old data and 1 and 2
     * for later iterations, but any integer is accepted.
     */
    @ApiModelProperty(name = "version", value = "版本：0.迁移旧数据，1.一期迭代二，2.二期")
    private Integer version;



    //*****************************************GETTERS AND SETTERS*****************************************************
    //*****************************************GETTERS AND SETTERS*****************************************************
    //*****************************************GETTERS AND SETTERS*****************************************************

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setPreempt(BigDecimal preempt) {
        this.preempt = preempt;
    }

    public BigDecimal getPreempt() {
        return preempt;
    }

    /**
     * Setting available does not touch balance or preempt, and setting those does not update
     * available.
     */
    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    public BigDecimal getAvailable() {
        return available;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }

    public Date getProduceTime() {
        return produceTime;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getVersion() {
        return version;
    }

}
