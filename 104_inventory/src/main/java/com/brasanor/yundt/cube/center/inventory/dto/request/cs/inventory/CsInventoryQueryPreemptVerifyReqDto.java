/*
 * Holds query filters for looking up preemption records. The source order number, warehouse code
 * and cargo code each appear both as a single value and as a list, alongside a list of inventory
 * strategies. The class only stores these fields, and all of them start null. Which combination a
 * query uses, and how a single value relates to its list counterpart, is left to the code that
 * reads the request.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 返回信息Dto
 */
@ApiModel(value = "CsInventoryQueryPreemptVerifyReqDto", description = "返回信息Dto")
public class CsInventoryQueryPreemptVerifyReqDto implements Serializable {

    /**
     * The single value and sourceNoList are independent fields, so setting one neither fills nor
     * clears the other, and the same holds for the warehouse and cargo pairs below.
     */
    @ApiModelProperty(name = "sourceNo", value = "来源单号")
    private String sourceNo;

    @ApiModelProperty(name = "sourceNoList", value = "来源单号集合")
    private List<String> sourceNoList;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码集合")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoCodeList", value = "货品编码集合")
    private List<String> cargoCodeList;

    /**
     * Held as plain strings rather than enum constants, so values are not checked against the enum
     * when they are set.
     */
    @ApiModelProperty(name = "inventoryStrategyList", value = "查询库存策略选择,com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum")
    private List<String> inventoryStrategyList;

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public List<String> getSourceNoList() {
        return sourceNoList;
    }

    public void setSourceNoList(List<String> sourceNoList) {
        this.sourceNoList = sourceNoList;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public List<String> getWarehouseCodeList() {
        return warehouseCodeList;
    }

    public void setWarehouseCodeList(List<String> warehouseCodeList) {
        this.warehouseCodeList = warehouseCodeList;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public List<String> getCargoCodeList() {
        return cargoCodeList;
    }

    public void setCargoCodeList(List<String> cargoCodeList) {
        this.cargoCodeList = cargoCodeList;
    }

    public List<String> getInventoryStrategyList() {
        return inventoryStrategyList;
    }

    public void setInventoryStrategyList(List<String> inventoryStrategyList) {
        this.inventoryStrategyList = inventoryStrategyList;
    }
}
