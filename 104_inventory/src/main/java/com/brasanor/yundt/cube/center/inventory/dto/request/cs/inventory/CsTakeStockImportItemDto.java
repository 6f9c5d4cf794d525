/*
 * Binds each row of an imported stock-take spreadsheet to an object through easypoi's @Excel
 * header names. Each row carries product code, batch and counted quantity. Because errorInfo is
 * also bound to a column, the same type can carry an error message per row beside the parsed
 * values.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsTakeStockImportItemDto", description = "库存盘点单导入商品解析dto")
public class CsTakeStockImportItemDto implements Serializable {


    @ApiModelProperty(name = "longCode", value = "商品长编码")
    @Excel(name = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "批次号")
    @Excel(name = "批次号")
    private String batch;

    /**
     * The counted quantity is an Integer, so it holds whole numbers only.
     */
    @ApiModelProperty(name = "firmOfferNum", value = "实盘数量")
    @Excel(name = "实盘数量")
    private Integer firmOfferNum;

    @ApiModelProperty(name = "errorInfo", value = "错误信息")
    @Excel(name = "错误信息")
    private String errorInfo;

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

    public Integer getFirmOfferNum() {
        return firmOfferNum;
    }

    public void setFirmOfferNum(Integer firmOfferNum) {
        this.firmOfferNum = firmOfferNum;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
