/*
 * Carries the outcome of an inventory operation for one cargo line. It records the warehouse,
 * cargo code, long code and batch, and whether that line succeeded. It is a plain Serializable
 * bean with get/set pairs and no logic, so every field stays null until it is set.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsInventoryBasicsCargoRespDto", description = "库存操作货品明细响应DTO")
public class CsInventoryBasicsCargoRespDto implements Serializable {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    @ApiModelProperty(name = "batch", value = "货品批次")
    private String batch;
    /**
     * Boxed Boolean, so besides true for success and false for failure it is null when never set,
     * and unboxing it without a check would throw.
     */
    @ApiModelProperty(name = "operateFlag", value = "操作标识  true：成功        false：失败")
    private Boolean operateFlag;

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
}
