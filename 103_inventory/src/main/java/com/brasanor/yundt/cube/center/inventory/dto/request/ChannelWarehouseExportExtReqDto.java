/*
 * Holds one row of a channel-warehouse export: each field's @Excel name becomes its column header
 * in the easypoi sheet, and @ApiModelProperty describes it in the Swagger model.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @功能描述: 渠道仓库导出对象
 */
@ApiModel(value = "ChannelWarehouseExportExtReqDto", description = "渠道仓库导出对象")
public class ChannelWarehouseExportExtReqDto extends RequestDto {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    @Excel(name = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    @Excel(name = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    @Excel(name = "渠道名称")
    private String channelName;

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

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
