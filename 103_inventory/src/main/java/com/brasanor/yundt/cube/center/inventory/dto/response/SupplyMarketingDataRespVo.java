/*
 * Holds one row of supply-and-marketing figures for a single cargo item: its id, code and name,
 * opening inventory, cumulative demand, cumulative sales, cumulative inbound count and ending
 * inventory. Each value is set through its own setter and read back unchanged. The class computes
 * none of these totals from the others, so the code that fills it must keep them consistent.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SupplyMarketingDataRespVo", description = "供销数据展示vo对象")
public class SupplyMarketingDataRespVo extends BaseRespDto {

    /**
     * Id, code and name identify the cargo item. They are set independently and not looked up from
     * one another.
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * Quantities are nullable Integer values. Unset ones read as null, unboxing a null into int
     * throws NullPointerException, and nothing rejects negative numbers.
     */
    @ApiModelProperty(name = "openingInventory", value = "期初库存")
    private Integer openingInventory;

    @ApiModelProperty(name = "quantityDemandedSum", value = "需求量累计")
    private Integer quantityDemandedSum;

    @ApiModelProperty(name = "salesVolumeSum", value = "销量累计")
    private Integer salesVolumeSum;

    @ApiModelProperty(name = "inStorageSum", value = "入库数累计")
    private Integer inStorageSum;

    /**
     * Ending inventory is stored as given, not derived from the opening inventory or the
     * cumulative figures above.
     */
    @ApiModelProperty(name = "endingInventory", value = "期末库存")
    private Integer endingInventory;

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

    public Integer getOpeningInventory() {
        return openingInventory;
    }

    public void setOpeningInventory(Integer openingInventory) {
        this.openingInventory = openingInventory;
    }

    public Integer getQuantityDemandedSum() {
        return quantityDemandedSum;
    }

    public void setQuantityDemandedSum(Integer quantityDemandedSum) {
        this.quantityDemandedSum = quantityDemandedSum;
    }

    public Integer getSalesVolumeSum() {
        return salesVolumeSum;
    }

    public void setSalesVolumeSum(Integer salesVolumeSum) {
        this.salesVolumeSum = salesVolumeSum;
    }

    public Integer getInStorageSum() {
        return inStorageSum;
    }

    public void setInStorageSum(Integer inStorageSum) {
        this.inStorageSum = inStorageSum;
    }

    public Integer getEndingInventory() {
        return endingInventory;
    }

    public void setEndingInventory(Integer endingInventory) {
        this.endingInventory = endingInventory;
    }
}
