package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemDetailBaseInfoRespDto", description = "ItemDetailBaseInfoRespDto")
public class ItemDetailBaseInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemMediasList", value = "itemMediasList")
    private List<ItemMediasRespDto> itemMediasList;

    @ApiModelProperty(name = "saleCount", value = "saleCount")
    private Long saleCount;

    @ApiModelProperty(name = "cycleBuyByShopItem", value = "cycleBuyByShopItem")
    private List<ItemCycleBuyRespDto> cycleBuyByShopItem;

    @ApiModelProperty(name = "itemSkuList", value = "itemSkuList")
    private List<ItemSkuInfoRespDto> itemSkuList;

    @ApiModelProperty(name = "attrs", value = "attrs")
    private String attrs;
}
