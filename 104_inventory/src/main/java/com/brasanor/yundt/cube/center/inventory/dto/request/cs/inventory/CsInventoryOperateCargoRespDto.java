/*
 * Describes the outcome of an inventory operation for one cargo line: where it was (warehouse,
 * cargo code, long code and batch), whether it succeeded, and the available quantity. It is a
 * plain serializable holder with getters and setters and no logic.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 库存操作货品明细响应DTO
 */
@ApiModel(value = "CsInventoryOperateCargoRespDto", description = "库存操作货品明细响应DTO")
public class CsInventoryOperateCargoRespDto implements Serializable {
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "货品批次")
    private String batch;

    /**
     * A boxed Boolean, so it has three possible states: true, false, or null when the setter is
     * never called.
     */
    @ApiModelProperty(name = "operateFlag", value = "操作标识  true：成功        false：失败")
    private Boolean operateFlag;

    /**
     * BigDecimal keeps decimal quantities exact, and the class applies no rounding or sign check
     * to them.
     */
    @ApiModelProperty(name = "available", value = "可用库存")
    private BigDecimal available;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public Boolean getOperateFlag() {
        return operateFlag;
    }

    public void setOperateFlag(Boolean operateFlag) {
        this.operateFlag = operateFlag;
    }

    public BigDecimal getAvailable() {
        return available;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
    }
}
