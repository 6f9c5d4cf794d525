/*
 * Links an item code to its counterpart in a sales channel: the channel code and name, the
 * channel-side item code and name, and the shop given by code, name and numeric id.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemChannelRelationReqDto", description = "ItemChannelRelationReqDto")
public class ItemChannelRelationReqDto extends RequestDto {

    @ApiModelProperty(name = "channelCode", value = "channelCode")
    private String channelCode;

    @ApiModelProperty(name = "channelItemCode", value = "channelItemCode")
    private String channelItemCode;

    @ApiModelProperty(name = "channelName", value = "channelName")
    private String channelName;

    /**
     * The shop appears both as shopCode and as shopId; nothing here checks that the two refer to
     * the same shop.
     */
    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "channelItemName", value = "channelItemName")
    private String channelItemName;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;
}
