/*
 * Relates a longCode to an item and a SKU, together with itemName, skuAttr, itemOrgId, itemBrand
 * text, giftBox text, a subType code and a code string; Lombok generates all the accessors and the
 * equality methods.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSkuRelRespDto", description = "ItemSkuRelRespDto")
public class ItemSkuRelRespDto extends BaseRespDto {

    /**
     * longCode is stored as a String exactly as given, and nothing here ties it to code or to
     * skuId.
     */
    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuAttr", value = "skuAttr")
    private String skuAttr;

    @ApiModelProperty(name = "itemOrgId", value = "itemOrgId")
    private Long itemOrgId;

    @ApiModelProperty(name = "itemBrand", value = "itemBrand")
    private String itemBrand;

    @ApiModelProperty(name = "giftBox", value = "giftBox")
    private String giftBox;

    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "code", value = "code")
    private String code;
}
