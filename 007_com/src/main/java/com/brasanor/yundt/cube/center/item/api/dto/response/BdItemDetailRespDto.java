/*
 * Flat response for one item's detail. It holds the item's id, code, name and bar code, the
 * product class as three named and coded levels plus an overall class name and code, an accounting
 * category, directory data, media and SKU lists. The explicit import of the base-package
 * BaseRespDto shadows the same-named class in this package, so that is the superclass, and
 * Lombok's equals and hashCode compare its fields too.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BdItemDetailRespDto", description = "BdItemDetailRespDto")
public class BdItemDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "vitrual", value = "vitrual")
    private String vitrual;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    /**
     * Directory ids appear twice, as dirIds (a list of Strings) and dirId (a single Long), and
     * nothing here keeps the two in step; the same holds for dirPrefixIds and dirPrefixId.
     */
    @ApiModelProperty(name = "dirIds", value = "dirIds")
    private List<String> dirIds;

    @ApiModelProperty(name = "dirPrefixName", value = "dirPrefixName")
    private String dirPrefixName;

    @ApiModelProperty(name = "dirPrefixIds", value = "dirPrefixIds")
    private List<String> dirPrefixIds;

    /**
     * Elements are the base-package ItemSkuRespDto type; the list may be null.
     */
    @ApiModelProperty(name = "skuExtRespDtos", value = "skuExtRespDtos")
    private List<ItemSkuRespDto> skuExtRespDtos;

    @ApiModelProperty(name = "medias", value = "medias")
    private List<ItemMediasRespDto> medias;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    /**
     * Each product level pairs a name field (prodLargeClass, prodSecClassify, prodThrClassify)
     * with its code field (prodLargeCode, prodSecCode, prodThrCode).
     */
    @ApiModelProperty(name = "prodLargeClass", value = "prodLargeClass")
    private String prodLargeClass;

    @ApiModelProperty(name = "prodLargeCode", value = "prodLargeCode")
    private String prodLargeCode;

    @ApiModelProperty(name = "prodSecClassify", value = "prodSecClassify")
    private String prodSecClassify;

    @ApiModelProperty(name = "prodSecCode", value = "prodSecCode")
    private String prodSecCode;

    @ApiModelProperty(name = "prodThrClassify", value = "prodThrClassify")
    private String prodThrClassify;

    @ApiModelProperty(name = "prodThrCode", value = "prodThrCode")
    private String prodThrCode;

    @ApiModelProperty(name = "prodClassName", value = "prodClassName")
    private String prodClassName;

    @ApiModelProperty(name = "prodClassCode", value = "prodClassCode")
    private String prodClassCode;

    @ApiModelProperty(name = "accountingCategoryCode", value = "accountingCategoryCode")
    private String accountingCategoryCode;

    @ApiModelProperty(name = "accountingCategoryName", value = "accountingCategoryName")
    private String accountingCategoryName;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirPrefixId", value = "dirPrefixId")
    private Long dirPrefixId;

    @ApiModelProperty(name = "barCode", value = "barCode")
    private String barCode;
}
