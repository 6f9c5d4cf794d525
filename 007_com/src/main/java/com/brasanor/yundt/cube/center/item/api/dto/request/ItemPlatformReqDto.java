/*
 * Links an item, a shelf and a record id to a list of channel requests in one Lombok bean whose
 * equality includes RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemPlatformReqDto", description = "ItemPlatformReqDto")
public class ItemPlatformReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    /**
     * ItemChannelReqDto resolves from this same package without an import. Equality compares the
     * list element by element in order, so the same channels in a different order make the
     * requests unequal.
     */
    @ApiModelProperty(name = "channelReqDtoList", value = "channelReqDtoList")
    private List<ItemChannelReqDto> channelReqDtoList;

    @ApiModelProperty(name = "shelfId", value = "shelfId")
    private Long shelfId;
}
