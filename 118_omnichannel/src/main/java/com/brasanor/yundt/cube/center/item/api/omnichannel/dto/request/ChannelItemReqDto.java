/*
 * Request body of channel item filters: record, channel, shop, item and SKU ids, item and SKU
 * codes, item name, directory, a price range and an update time range.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ChannelItemReqDto", description = "ChannelItemReqDto")
public class ChannelItemReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "channelId", value = "channelId")
    private Long channelId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    /**
     * The price bounds are Strings here, while ChannelItemRespDto returns a BigDecimal price, so
     * the receiver converts them. This class fixes no format.
     */
    @ApiModelProperty(name = "lowestPrice", value = "lowestPrice")
    private String lowestPrice;

    @ApiModelProperty(name = "highestPrice", value = "highestPrice")
    private String highestPrice;

    /**
     * The update time bounds are Strings too, and their format is left to the receiving service.
     */
    @ApiModelProperty(name = "updateTimeStart", value = "updateTimeStart")
    private String updateTimeStart;

    @ApiModelProperty(name = "updateTimeEnd", value = "updateTimeEnd")
    private String updateTimeEnd;
}
