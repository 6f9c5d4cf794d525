/*
 * Row model for exporting delivery result documents to a spreadsheet: easypoi builds a column for
 * each @Excel field and uses its name as the header, while the Swagger annotations describe the
 * same fields in the API docs. Every value is text except createTime, so quantity and status
 * arrive already rendered as strings.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@ApiModel(value = "tcbjDeliveryExcelRespDto", description = "发货结果单导出Dto")
@Data
public class TcbjDeliveryExcelRespDto {

    @Excel(name = "发货结果单号")
    @ApiModelProperty(name = "resNo", value = "结果单据号")
    private String resNo;

    @Excel(name = "业务类型")
    @ApiModelProperty(name = "type", value = "业务类型")
    private String type;

    @Excel(name = "状态")
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @Excel(name = "商品数量")
    @ApiModelProperty(name = "num", value = "商品数量")
    private String num;

    @Excel(name = "前置业务单据")
    @ApiModelProperty(name = "preNo", value = "前置业务单据")
    private String preNo;

    @Excel(name = "发货仓编码")
    @ApiModelProperty(name = "warehouseCode", value = "发货仓编码")
    private String warehouseCode;

    @Excel(name = "发货仓名称")
    @ApiModelProperty(name = "warehouseName", value = "发货仓名称")
    private String warehouseName;

    @Excel(name = "物流公司")
    @ApiModelProperty(name = "expressCo", value = "物流公司")
    private String expressCo;

    @Excel(name = "物流单号")
    @ApiModelProperty(name = "expressNo", value = "物流单号")
    private String expressNo;

    /**
     * exportFormat writes the Date as a string with 24-hour time and zero-padded fields, so
     * 9:05:03 PM appears as 21:05:03.
     */
    @Excel(name = "创建时间", exportFormat = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;


}
