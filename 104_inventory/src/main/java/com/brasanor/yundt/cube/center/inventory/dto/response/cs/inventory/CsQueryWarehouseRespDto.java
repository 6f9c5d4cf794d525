/*
 * Describes one warehouse, by numeric id, code and name, offered when choosing an unqualified or
 * pending warehouse for releasing goods. It is a Serializable bean of three fields with plain
 * getters and setters.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsQueryWarehouseRespDto", description = "不合格仓库放行仓库详情（可选择不合格仓库和待处理仓库）")
public class CsQueryWarehouseRespDto implements Serializable {

    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * warehouseId is a primitive long, so an unset id reads as 0 and cannot be told apart from a
     * real id of 0.
     */
    public long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(long warehouseId) {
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
}
