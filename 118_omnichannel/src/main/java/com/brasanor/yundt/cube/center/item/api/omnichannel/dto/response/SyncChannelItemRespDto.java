/*
 * Channel sync result for one SKU. It holds a single SyncChannelItemSkuRespDto with the shop,
 * channel and channel item codes, the item code and name, the channel id and picture, and an
 * Integer comparison status. Lombok generates the accessors, and equals and hashCode also compare
 * the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SyncChannelItemRespDto", description = "SyncChannelItemRespDto")
public class SyncChannelItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    /**
     * A single SKU object, unlike the list in SyncChannelItem4SingleItemRespDto, so each response
     * row stands for one SKU.
     */
    @ApiModelProperty(name = "itemSku", value = "itemSku")
    private SyncChannelItemSkuRespDto itemSku;

    @ApiModelProperty(name = "comparisonStatus", value = "comparisonStatus")
    private Integer comparisonStatus;

    @ApiModelProperty(name = "channelCode", value = "channelCode")
    private String channelCode;

    @ApiModelProperty(name = "channelItemCode", value = "channelItemCode")
    private String channelItemCode;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "channelId", value = "channelId")
    private Long channelId;

    @ApiModelProperty(name = "channelPic", value = "channelPic")
    private String channelPic;
}
