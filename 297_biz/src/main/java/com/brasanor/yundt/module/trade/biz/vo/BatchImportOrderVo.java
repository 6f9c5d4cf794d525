/*
 * Import row. easypoi reads a sheet by matching header text to each @Excel name, so renaming one
 * stops existing files from mapping to that field.
 */
package com.brasanor.yundt.module.trade.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 批量导入下单模板行: 导入时按列名读取, 空模板也按这些列名导出
 */
@ApiModel(value = "BatchImportOrderVo", description = "批量导入下单模板行")
@Data
public class BatchImportOrderVo {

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
     * A String with no width set, so a non-numeric cell is kept as text here instead of failing a
     * numeric conversion.
     */
    @Excel(name = "购买数量")
    @ApiModelProperty(name = "itemNum", value = "购买数量")
    private String itemNum;
}
