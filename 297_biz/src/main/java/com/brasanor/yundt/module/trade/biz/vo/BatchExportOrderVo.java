/*
 * Export row with the same first four @Excel headers and widths as BatchImportOrderVo, plus
 * errorMsg as a fifth column, 40 wide. easypoi writes each @Excel name as a column header.
 */
package com.brasanor.yundt.module.trade.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 批量导入下单的导出行: 带在售商品的下单模板, 以及导入错误反馈(多一列错误原因)
 */
@ApiModel(value = "BatchExportOrderVo", description = "批量导入下单导出行")
@Data
public class BatchExportOrderVo {

    @Excel(name = "商品编码", width = 20)
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @Excel(name = "商品长编码", width = 25)
    @ApiModelProperty(name = "longCode", value = "商品长编码(sku编码)")
    private String longCode;

    @Excel(name = "商品名称", width = 30)
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * Held as a String, so whatever text was entered is written back unchanged.
     */
    @Excel(name = "购买数量")
    @ApiModelProperty(name = "itemNum", value = "购买数量")
    private String itemNum;

    @Excel(name = "错误原因", width = 40)
    @ApiModelProperty(name = "errorMsg", value = "导入错误原因")
    private String errorMsg;
}
