/*
 * Request body of filters for comparing items with channel items. It covers relation type, channel
 * and shop codes, channel and internal item codes and names, SKU codes on both sides, an update
 * time range and a record id.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemRelationComparisonReqDto", description = "ItemRelationComparisonReqDto")
public class ItemRelationComparisonReqDto extends RequestDto {

    @ApiModelProperty(name = "relationType", value = "relationType")
    private Integer relationType;

    @ApiModelProperty(name = "channelCode", value = "channelCode")
    private String channelCode;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    /**
     * Channel-side codes (channelItemCode, channelSkuCode) and internal codes (itemCode, skuCode)
     * are separate fields, so each side can be filtered on its own.
     */
    @ApiModelProperty(name = "channelItemCode", value = "channelItemCode")
    private String channelItemCode;

    @ApiModelProperty(name = "channelItemName", value = "channelItemName")
    private String channelItemName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    /**
     * The time bounds are Strings, so their format must be agreed with the receiver.
     */
    @ApiModelProperty(name = "updateTimeStart", value = "updateTimeStart")
    private String updateTimeStart;

    @ApiModelProperty(name = "updateTimeEnd", value = "updateTimeEnd")
    private String updateTimeEnd;

    @ApiModelProperty(name = "channelSkuCode", value = "channelSkuCode")
    private String channelSkuCode;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
