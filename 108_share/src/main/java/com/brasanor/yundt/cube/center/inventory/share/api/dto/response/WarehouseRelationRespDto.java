/*
 * Carries one row linking a channel warehouse to a supply warehouse, with its logic warehouse,
 * supply strategy, group and main supply warehouse, documented for Swagger.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "WarehouseRelationDto", description = "仓库关系dto")
@Data
public class WarehouseRelationRespDto {

    /**
     * Ids here are held as strings, not numbers, and equals compares them as text.
     */
    @ApiModelProperty(name = "channelWarehouseId", value = "渠道仓id")
    private String channelWarehouseId;

    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;

    @ApiModelProperty(name = "virtualWarehouseId", value = "供货仓编码")
    private String virtualWarehouseId;

    @ApiModelProperty(name = "virtualWarehouseCode", value = "供货仓编码")
    private String virtualWarehouseCode;

    @ApiModelProperty(name = "virtualWarehouseName", value = "供货仓名称")
    private String virtualWarehouseName;

    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓名称")
    private String logicWarehouseName;

    @ApiModelProperty(name = "sharedCode", value = "供货策略编码")
    private String sharedCode;

    @ApiModelProperty(name = "sharedName", value = "供货策略名称")
    private String sharedName;

    @ApiModelProperty(name = "groupName", value = "供货仓分组名称")
    private String groupName;

    @ApiModelProperty(name = "overallWarehouseName", value = "主供货仓名称")
    private String overallWarehouseName;
}
