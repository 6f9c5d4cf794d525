/*
 * Response for one collected item: identifiers, name and code, sale and stock figures, media, an
 * image path, shop serial, SKU list and a map of sub-item codes. Nested lists hold
 * ItemMediasRespDto and ItemSkuRespDto objects, and the generated equals compares through them
 * element by element.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CollectionItemRespDto", description = "CollectionItemRespDto")
public class CollectionItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemSerial", value = "itemSerial")
    private String itemSerial;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * saleCount is a Long while inventoryQuantity is a String, so numeric use of the stock value
     * needs parsing by the reader.
     */
    @ApiModelProperty(name = "saleCount", value = "saleCount")
    private Long saleCount;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "inventoryQuantity", value = "inventoryQuantity")
    private String inventoryQuantity;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * The media list and imagePath are independent fields; nothing here derives one from the
     * other.
     */
    @ApiModelProperty(name = "itemMediasList", value = "itemMediasList")
    private List<ItemMediasRespDto> itemMediasList;

    @ApiModelProperty(name = "imagePath", value = "imagePath")
    private String imagePath;

    @ApiModelProperty(name = "shopSerial", value = "shopSerial")
    private String shopSerial;

    /**
     * A lookup of an absent key returns null, and unboxing that null to an int throws
     * NullPointerException, so readers should check before unboxing.
     */
    @ApiModelProperty(name = "subItemCodeMap", value = "subItemCodeMap")
    private Map<String, Integer> subItemCodeMap;

    @ApiModelProperty(name = "itemSkuRespList", value = "itemSkuRespList")
    private List<ItemSkuRespDto> itemSkuRespList;

    /**
     * collectItemId is held separately from itemId, and the two are not linked in this class.
     */
    @ApiModelProperty(name = "collectItemId", value = "collectItemId")
    private Long collectItemId;
}
