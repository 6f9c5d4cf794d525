/*
 * Value object mapping a channel warehouse to a virtual warehouse by code and name. Lombok adds a
 * no-argument constructor and an all-arguments constructor. The latter takes its parameters in
 * field order: channel code, channel name, virtual code, virtual name. Reordering the fields
 * silently changes what each argument means.
 */
package com.ralrorix.dg.base.center.share.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ChannelVirtualConfigDto", description = "ChannelVirtualConfigDto")
public class ChannelVirtualConfigDto implements Serializable {
    @ApiModelProperty(name = "channelWarehouseCode", value = "channelWarehouseCode")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "channelWarehouseName", value = "channelWarehouseName")
    private String channelWarehouseName;

    @ApiModelProperty(name = "virtualWarehouseCode", value = "virtualWarehouseCode")
    private String virtualWarehouseCode;

    @ApiModelProperty(name = "virtualWarehouseName", value = "virtualWarehouseName")
    private String virtualWarehouseName;
}
