/*
 * Describes an inventory lookup: a strategy name, lists of warehouse, cargo, batch and long codes
 * to filter on, and a flag that limits the lookup to the total table. It holds no logic. Each list
 * is stored and returned as the same reference the caller passed, with no copying or null checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "CsInventoryBasicsQueryReqDto", description = "库存基础查询DTO")
public class CsInventoryBasicsQueryReqDto implements Serializable {

    /**
     * Held as a plain String rather than an enum, so nothing here rejects an unknown strategy. The
     * description names CsInventoryStrategyEnum as the source of the accepted values.
     */
    @ApiModelProperty(name = "inventoryStrategy", value = "查询库存策略选择,com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum")
    private String inventoryStrategy;
    @ApiModelProperty(name = "warehouseCodeList", value = "库存编码集合查询")
    private List<String> warehouseCodeList;
    @ApiModelProperty(name = "cargoCodeList", value = "货品编码集合查询")
    private List<String> cargoCodeList;
    @ApiModelProperty(name = "batchList", value = "批次集合查询")
    private List<String> batchList;
    @ApiModelProperty(name = "longCodeList", value = "商品长编码集合查询")
    private List<String> longCodeList;
    /**
     * Defaults to false, so a request built without calling the setter does not query only the
     * total table. The setter accepts null, which replaces that default and leaves readers facing
     * a null Boolean.
     */
    @ApiModelProperty(name = "totalQueryFlag", value = "是否为查询总表，如果传入true，则只查询总表   true：查询  false：不查询")
    private Boolean totalQueryFlag=false;

    public Boolean getTotalQueryFlag() {
        return totalQueryFlag;
    }

    public void setTotalQueryFlag(Boolean totalQueryFlag) {
        this.totalQueryFlag = totalQueryFlag;
    }

    public String getInventoryStrategy() {
        return inventoryStrategy;
    }

    public void setInventoryStrategy(String inventoryStrategy) {
        this.inventoryStrategy = inventoryStrategy;
    }

    public List<String> getWarehouseCodeList() {
        return warehouseCodeList;
    }

    public void setWarehouseCodeList(List<String> warehouseCodeList) {
        this.warehouseCodeList = warehouseCodeList;
    }

    public List<String> getCargoCodeList() {
        return cargoCodeList;
    }

    public void setCargoCodeList(List<String> cargoCodeList) {
        this.cargoCodeList = cargoCodeList;
    }

    public List<String> getBatchList() {
        return batchList;
    }

    public void setBatchList(List<String> batchList) {
        this.batchList = batchList;
    }

    public List<String> getLongCodeList() {
        return longCodeList;
    }

    public void setLongCodeList(List<String> longCodeList) {
        this.longCodeList = longCodeList;
    }
}
