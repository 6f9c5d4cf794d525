/*
 * Returns one warehouse's id, code, name and classification as a response object that has plain
 * accessors and no logic.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CsInventoryWarehouseQueryRespDto", description = "返回信息Dto")
public class CsInventoryWarehouseQueryRespDto extends BaseRespDto{

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseId", value = "仓库Id")
    private Long warehouseId;

    /**
     * warehouseClassify is a free-form String with no listed codes, unlike the Integer warehouse
     * type on the stock-take order. No value is checked here.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类")
    private String warehouseClassify;

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseClassify() {
        return warehouseClassify;
    }

    public void setWarehouseClassify(String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }
}
