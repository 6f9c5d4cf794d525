/*
 * Item response for a bundle. It carries the item's id, code and name, its list of
 * RItemBundleRespDto entries, directory names and ids, media, two B2B Strings, spec content, a
 * brief, a sale group and a large product class.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemBundlesRespDto", description = "ItemBundlesRespDto")
public class ItemBundlesRespDto extends BaseRespDto {

    /**
     * The field is named bundleReqDtos but holds RItemBundleRespDto objects, and the Lombok getter
     * keeps that name, so serialised output uses the key bundleReqDtos.
     */
    @ApiModelProperty(name = "bundleReqDtos", value = "bundleReqDtos")
    private List<RItemBundleRespDto> bundleReqDtos;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    @ApiModelProperty(name = "dirPrefixName", value = "dirPrefixName")
    private String dirPrefixName;

    /**
     * dirIds and dirPrefixIds are String lists while dirId and dirPrefixId are single Longs;
     * nothing here keeps the list and single forms consistent.
     */
    @ApiModelProperty(name = "dirIds", value = "dirIds")
    private List<String> dirIds;

    @ApiModelProperty(name = "dirPrefixIds", value = "dirPrefixIds")
    private List<String> dirPrefixIds;

    @ApiModelProperty(name = "medias", value = "medias")
    private List<ItemMediasRespDto> medias;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirPrefixId", value = "dirPrefixId")
    private Long dirPrefixId;

    /**
     * domesticB2b and internalB2b are Strings, not Booleans, so their accepted values are fixed
     * wherever they are set and read, not here.
     */
    @ApiModelProperty(name = "domesticB2b", value = "domesticB2b")
    private String domesticB2b;

    @ApiModelProperty(name = "internalB2b", value = "internalB2b")
    private String internalB2b;

    @ApiModelProperty(name = "specContent", value = "specContent")
    private String specContent;

    @ApiModelProperty(name = "brief", value = "brief")
    private String brief;

    @ApiModelProperty(name = "saleGroup", value = "saleGroup")
    private String saleGroup;

    @ApiModelProperty(name = "prodLargeClass", value = "prodLargeClass")
    private String prodLargeClass;
}
