/*
 * Pairs a channel warehouse with its supply warehouse by code and name. Lombok generates the
 * accessors, equals, hashCode, toString and both constructors.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "ChanelVirtualConfigDto", description = "查询渠道仓、供货仓配置对象")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ChannelVirtualConfigDto{
    /**
     * The all-args constructor takes these four String fields in declaration order, so reordering
     * them silently swaps constructor arguments.
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;
    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;
    @ApiModelProperty(name = "virtualWarehouseCode", value = "供货仓编码")
    private String virtualWarehouseCode;
    @ApiModelProperty(name = "virtuallWarehouseName", value = "供货仓名称")
    private String virtualWarehouseName;


}
