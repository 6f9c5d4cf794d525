/*
 * Channel sync result for a single item. It holds the shop and item identity, the channel id, the
 * price, quantity, status and picture, and every SKU of the item as a list of
 * SyncChannelItemSkuRespDto; SyncChannelItemRespDto carries only one SKU. Lombok supplies the
 * accessors, and equality also covers the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SyncChannelItem4SingleItemRespDto", description = "SyncChannelItem4SingleItemRespDto")
public class SyncChannelItem4SingleItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "channelId", value = "channelId")
    private Long channelId;

    /**
     * Holds one entry per SKU, and is null rather than empty when it has never been set.
     */
    @ApiModelProperty(name = "itemSku", value = "itemSku")
    private List<SyncChannelItemSkuRespDto> itemSku;

    @ApiModelProperty(name = "propsName", value = "propsName")
    private String propsName;

    /**
     * The Integer and BigDecimal wrappers let quantity, price and channelItemStatus stay null when
     * no value was given.
     */
    @ApiModelProperty(name = "quantity", value = "quantity")
    private Integer quantity;

    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "channelItemStatus", value = "channelItemStatus")
    private Integer channelItemStatus;

    @ApiModelProperty(name = "channelPic", value = "channelPic")
    private String channelPic;
}
