/*
 * Response row that links an item to a warehouse record. It holds ids for the relation row, the
 * virtual record, the warehouse and the item, plus the item's code and name and a type string.
 * Every id is a Long wrapper, so a missing id reads as null, not zero.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ChannelWarehouseItemRespDto", description = "ChannelWarehouseItemRespDto")
public class ChannelWarehouseItemRespDto extends BaseRespDto {
    @ApiModelProperty(name = "relVirtualWarehouseId", value = "relVirtualWarehouseId")
    private Long relVirtualWarehouseId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "virtualId", value = "virtualId")
    private Long virtualId;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;
}
