/*
 * Carries one inventory snapshot record for a single cargo item in a single warehouse as a request
 * body: warehouse and cargo identifiers and names, four stock quantities, and the time the
 * snapshot was taken. It is a plain bean extending RequestDto. Every field starts null and is
 * filled only through its setter, and no method checks, converts or relates the values. The
 * Swagger annotations only describe each field in the generated API documentation and do not
 * validate input.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "CargoStorageSnapshootReqDto", description = "货品库存快照Eo对象")
public class CargoStorageSnapshootReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Held as a nullable Integer. Its documentation gives 0 for a physical warehouse and 1 for a
     * channel (logical) warehouse, but the setter accepts any value, including null.
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型： 0物理仓 1渠道仓(逻辑)")
    private Integer warehouseType;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * Quantities use BigDecimal so fractional counts keep exact values. Balance, preempt and
     * available are each set on their own, so the bean never derives available from balance minus
     * preempt.
     */
    @ApiModelProperty(name = "balance", value = "库存总数")
    private BigDecimal balance;

    @ApiModelProperty(name = "preempt", value = "预占数")
    private BigDecimal preempt;

    @ApiModelProperty(name = "available", value = "可用数")
    private BigDecimal available;

    /**
     * Documented as absent for logical warehouses, so when warehouseType is 1 this may stay null.
     */
    @ApiModelProperty(name = "intransit", value = "在途数(逻辑仓没有)")
    private BigDecimal intransit;

    @ApiModelProperty(name = "snapshootTime", value = "快照时间")
    private Date snapshootTime;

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

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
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

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getPreempt() {
        return preempt;
    }

    public void setPreempt(BigDecimal preempt) {
        this.preempt = preempt;
    }

    public BigDecimal getAvailable() {
        return available;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    public BigDecimal getIntransit() {
        return intransit;
    }

    public void setIntransit(BigDecimal intransit) {
        this.intransit = intransit;
    }

    /**
     * The Date is stored by reference, not copied, so a caller that later changes the same Date
     * object also changes this snapshot's time.
     */
    public void setSnapshootTime(Date snapshootTime) {
        this.snapshootTime = snapshootTime;
    }

    public Date getSnapshootTime() {
        return snapshootTime;
    }

}
