/*
 * Describes one row of a failed goods-import report. Easypoi's @Excel maps the item code, quantity
 * and failure reason each to a named spreadsheet column, and Swagger documents the same fields.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel(value="ImportItemFailMsgRespDto", description="导入商品失败提示dto")
@Data
public class ImportItemFailMsgRespDto extends BaseVo {

    @Excel(name = "商品编码")
    @ApiModelProperty(name = "code", value = "商品编号")
    private String code;

    @Excel(name = "商品数量")
    @ApiModelProperty(name = "num", value = "商品数量")
    private Integer num;

    /**
     * Holds why this row was rejected, shown beside the code and quantity that failed to import.
     */
    @Excel(name = "导入失败原因")
    @ApiModelProperty(name = "failMsg", value = "导入失败原因")
    private String failMsg;
}
