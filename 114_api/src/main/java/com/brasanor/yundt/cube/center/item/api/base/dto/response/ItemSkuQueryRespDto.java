/*
 * Flattens one SKU query row: item and SKU ids and codes, itemName, brandName, itemOrgName,
 * unitName and dirName, an itemPic, giftBox text and a subType code, plus shop and brand ids.
 * Several ids sit next to display strings, such as brandId with brandName and itemOrgId with
 * itemOrgName, and nothing here checks that each pair agrees.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSkuQueryRespDto", description = "ItemSkuQueryRespDto")
public class ItemSkuQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemOrgId", value = "itemOrgId")
    private Long itemOrgId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * skuAttr and giftBox are plain strings, and no format is parsed or enforced here.
     */
    @ApiModelProperty(name = "skuAttr", value = "skuAttr")
    private String skuAttr;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "giftBox", value = "giftBox")
    private String giftBox;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "brandName", value = "brandName")
    private String brandName;

    @ApiModelProperty(name = "itemOrgName", value = "itemOrgName")
    private String itemOrgName;

    @ApiModelProperty(name = "unitName", value = "unitName")
    private String unitName;

    @ApiModelProperty(name = "itemPic", value = "itemPic")
    private String itemPic;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;
}
