/*
 * Names which export to run and the filter to apply to it; both fields are required.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ExportBaseReqDto", description = "导出基础类")
public class ExportBaseReqDto {

    @NotNull(message = "基础导出,导出类型 返利流水-REBATE_FLOW;返利账户-REBATE_BALANCE;")
    @ApiModelProperty(name = "exportType", value = "导出类型")
    private String exportType;

    @NotNull(message = "导出条件")
    @ApiModelProperty(name = "filter", value = "导出条件")
    private String filter;

    public String getExportType() {
        return exportType;
    }

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
