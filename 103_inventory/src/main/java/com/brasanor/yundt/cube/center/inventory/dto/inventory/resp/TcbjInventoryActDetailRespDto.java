/*
 * Describes one cargo line within a package activity: the cargo, warehouse and batch it draws on,
 * and three stock figures for that line. Instances sit in the detail list of the activity response
 * and travel with it through Java serialization. The getters and setters store and return values
 * unchanged, with no validation, so every field may be null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 套餐活动明细详情ResponseDto
 */
public class TcbjInventoryActDetailRespDto implements Serializable {

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "batch",value = "货品批次")
    private String batch;

    /**
     * The three quantities are BigDecimal for exact decimal amounts; compare them with compareTo
     * rather than equals, because equals also checks scale, so 5.0 and 5.00 are unequal under
     * equals while compareTo returns 0.
     */
    @ApiModelProperty(name = "activityBalance", value = "活动创建时的货品总库存")
    private BigDecimal activityBalance;

    @ApiModelProperty(name = "activitySold", value = "活动货品已售库存")
    private BigDecimal activitySold;

    /**
     * Nothing here derives the surplus from the other two figures; if a caller sets balance 100
     * and sold 30, surplus is 70 only if the producer also sets it to 70, since each setter stores
     * its value independently.
     */
    @ApiModelProperty(name = "activitySurplus", value = "活动货品剩余可用库存")
    private BigDecimal activitySurplus;

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * Returning the stored reference is harmless because BigDecimal is immutable.
     */
    public BigDecimal getActivityBalance() {
        return activityBalance;
    }

    public void setActivityBalance(BigDecimal activityBalance) {
        this.activityBalance = activityBalance;
    }

    public BigDecimal getActivitySold() {
        return activitySold;
    }

    public void setActivitySold(BigDecimal activitySold) {
        this.activitySold = activitySold;
    }

    public BigDecimal getActivitySurplus() {
        return activitySurplus;
    }

    public void setActivitySurplus(BigDecimal activitySurplus) {
        this.activitySurplus = activitySurplus;
    }
}
