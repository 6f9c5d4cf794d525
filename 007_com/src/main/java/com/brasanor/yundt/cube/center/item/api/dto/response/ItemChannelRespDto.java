/*
 * Places an item and SKU on a sales platform, with the platform's id and name and a shelf id.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemChannelRespDto", description = "ItemChannelRespDto")
public class ItemChannelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "platformName", value = "平台名称")
    private String platformName;

    /**
     * platformId is a Long here, whereas ItemComparisonRelationRespDto.ItemShopPlatforms holds it
     * as a String, so moving values between them needs parsing.
     */
    @ApiModelProperty(name = "platformId", value = "平台id")
    private Long platformId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * shelfId is labelled as the listing (上架) id and is separate from skuId and itemId.
     */
    @ApiModelProperty(name = "shelfId", value = "上架id")
    private Long shelfId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
}
