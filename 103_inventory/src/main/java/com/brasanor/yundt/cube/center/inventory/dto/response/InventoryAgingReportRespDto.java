/*
 * Holds one row of the inventory aging report and serves both as an API response model and as an
 * Excel row. The easypoi @Excel annotations map each field to a column headed by the given name,
 * so changing a name changes the exported sheet's header, while Swagger reads @ApiModelProperty
 * for the API docs. A row names the warehouse and cargo, gives the inventory balance, and splits
 * quantities into age buckets for one through five months plus a final bucket for six months and
 * above. Accessors copy values in and out without checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 库龄报表列表数据vo对象
 * </p>
 */
@ApiModel(value = "InventoryAgingReportRespDto", description = "库龄列表数据vo对象")
public class InventoryAgingReportRespDto extends BaseRespDto {

    /**
     * Warehouse and cargo each appear as code plus name, giving the sheet four identifying columns
     * ahead of the quantities.
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    @Excel(name = "仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    @Excel(name = "仓库名称")
    private String warehouseName;
    @ApiModelProperty(name = "cargoCode", value = "商品code")
    @Excel(name = "商品code")
    private String cargoCode;
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    @Excel(name = "商品名称")
    private String cargoName;
    /**
     * Long totals are boxed, so an unset value stays null rather than 0.
     */
    @ApiModelProperty(name = "inventoryBalance", value = "库存余额")
    @Excel(name = "库存余额")
    private Long inventoryBalance;
    /**
     * First of six age buckets, one per month of age from one to five. Nothing in this class
     * checks that the buckets add up to inventoryBalance; whoever fills the row supplies each
     * figure.
     */
    @ApiModelProperty(name = "oneAgeOfTheMoon", value = "1月龄")
    @Excel(name = "1月龄")
    private Long oneAgeOfTheMoon;
    @ApiModelProperty(name = "twoAgeOfTheMoon", value = "2月龄")
    @Excel(name = "2月龄")
    private Long twoAgeOfTheMoon;
    @ApiModelProperty(name = "threeAgeOfTheMoon", value = "3月龄")
    @Excel(name = "3月龄")
    private Long threeAgeOfTheMoon;
    @ApiModelProperty(name = "fourAgeOfTheMoon", value = "4月龄")
    @Excel(name = "4月龄")
    private Long fourAgeOfTheMoon;
    @ApiModelProperty(name = "fiveAgeOfTheMoon", value = "5月龄")
    @Excel(name = "5月龄")
    private Long fiveAgeOfTheMoon;
    /**
     * Open-ended last bucket: stock aged six months or more all lands here, so stock aged nine
     * months is counted in this column along with six-month stock.
     */
    @ApiModelProperty(name = "sixAgeOfTheMoonAndAbove", value = "6月龄及以上")
    @Excel(name = "6月龄及以上")
    private Long sixAgeOfTheMoonAndAbove;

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

    public Long getInventoryBalance() {
        return inventoryBalance;
    }

    public void setInventoryBalance(Long inventoryBalance) {
        this.inventoryBalance = inventoryBalance;
    }

    public Long getOneAgeOfTheMoon() {
        return oneAgeOfTheMoon;
    }

    public void setOneAgeOfTheMoon(Long oneAgeOfTheMoon) {
        this.oneAgeOfTheMoon = oneAgeOfTheMoon;
    }

    public Long getTwoAgeOfTheMoon() {
        return twoAgeOfTheMoon;
    }

    public void setTwoAgeOfTheMoon(Long twoAgeOfTheMoon) {
        this.twoAgeOfTheMoon = twoAgeOfTheMoon;
    }

    public Long getThreeAgeOfTheMoon() {
        return threeAgeOfTheMoon;
    }

    public void setThreeAgeOfTheMoon(Long threeAgeOfTheMoon) {
        this.threeAgeOfTheMoon = threeAgeOfTheMoon;
    }

    public Long getFourAgeOfTheMoon() {
        return fourAgeOfTheMoon;
    }

    public void setFourAgeOfTheMoon(Long fourAgeOfTheMoon) {
        this.fourAgeOfTheMoon = fourAgeOfTheMoon;
    }

    public Long getFiveAgeOfTheMoon() {
        return fiveAgeOfTheMoon;
    }

    public void setFiveAgeOfTheMoon(Long fiveAgeOfTheMoon) {
        this.fiveAgeOfTheMoon = fiveAgeOfTheMoon;
    }

    public Long getSixAgeOfTheMoonAndAbove() {
        return sixAgeOfTheMoonAndAbove;
    }

    public void setSixAgeOfTheMoonAndAbove(Long sixAgeOfTheMoonAndAbove) {
        this.sixAgeOfTheMoonAndAbove = sixAgeOfTheMoonAndAbove;
    }
}
