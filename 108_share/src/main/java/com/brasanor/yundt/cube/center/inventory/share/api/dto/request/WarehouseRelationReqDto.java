/*
 * Carries warehouse relation query fields (channel, supply and logical warehouse codes and names,
 * supply strategy, group and main supply warehouse names) plus paging values. Lombok @Data
 * generates its getters, setters, equals, hashCode and toString, so no accessors appear in the
 * source. Swagger documents it under the model name WarehouseRelationDto rather than the class
 * name.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @Description 仓库关系dto
 */
@ApiModel(value = "WarehouseRelationDto", description = "仓库关系dto")
@Data
public class WarehouseRelationReqDto extends RequestDto {

    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;

    @ApiModelProperty(name = "virtualWarehouseCode", value = "供货仓编码")
    private String virtualWarehouseCode;

    @ApiModelProperty(name = "virtualWarehouseName", value = "供货仓名称")
    private String virtualWarehouseName;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
    private String logicWarehouseCode;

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

    /**
     * Paging values are boxed Integers, so a request that omits them leaves both null; any default
     * must come from the code that reads them.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
