/*
 * One spreadsheet row of a customer sales-area import, mapped by the column titles in easypoi's
 * @Excel annotations. It holds area names at three levels and a failure message.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>客户销售区域导入行</p>
 */
@Data
@ApiModel(value = "CustomerAreaImportDto", description = "客户销售区域导入行")
public class CustomerAreaImportDto {

    @Excel(name = "一级区域")
    @ApiModelProperty(name = "oneAreaName", value = "一级区域")
    private String oneAreaName;

    @Excel(name = "二级区域")
    @ApiModelProperty(name = "twoAreaName", value = "二级区域")
    private String twoAreaName;

    @Excel(name = "三级区域")
    @ApiModelProperty(name = "threeAreaName", value = "三级区域")
    private String threeAreaName;

    /**
     * failMsg is also mapped as a column, so a rejected row can be written out together with its
     * reason.
     */
    @Excel(name = "失败原因")
    @ApiModelProperty(name = "failMsg", value = "失败原因")
    private String failMsg;
}
