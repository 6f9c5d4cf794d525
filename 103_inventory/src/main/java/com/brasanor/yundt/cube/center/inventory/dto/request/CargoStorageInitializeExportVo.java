/*
 * One row of an Excel sheet mapped through easypoi, each field bound to the column named in its
 * @Excel annotation: warehouse and cargo identity, four quantity columns and an error message
 * column. It extends nothing and carries no validation.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

public class CargoStorageInitializeExportVo {

    @Excel(name = "仓库编码")
    private String warehouseCode;

    @Excel(name = "仓库名称")
    private String warehouseName;

    @Excel(name = "货品编码")
    private String cargoCode;

    @Excel(name = "货品名称")
    private String cargoName;

    /**
     * The quantities balance, preempt, intransit and available are Strings, not BigDecimal as in
     * CargoStorageExtReqDto, so text such as "12.5" or an empty cell is held as written and must
     * be parsed by the caller before arithmetic.
     */
    @Excel(name = "库存总数")
    private String balance;

    @Excel(name = "预占数量")
    private String preempt;

    @Excel(name = "在途数量")
    private String intransit;

    @Excel(name = "可用数量")
    private String available;

    /**
     * A column of its own for a per-row error text, kept beside the values it describes.
     */
    @Excel(name = "异常信息")
    private String errorMessage;


    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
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

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPreempt() {
        return preempt;
    }

    public void setPreempt(String preempt) {
        this.preempt = preempt;
    }

    public String getIntransit() {
        return intransit;
    }

    public void setIntransit(String intransit) {
        this.intransit = intransit;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }
}
