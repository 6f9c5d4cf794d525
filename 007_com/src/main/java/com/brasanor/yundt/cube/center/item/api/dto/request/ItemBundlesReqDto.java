/*
 * Describes a bundle item: the bundle's id, code and name, its child item lines, media list,
 * directory placement, brief, two B2B fields, specification text, sales group and large product
 * class. All fields are nullable, and equality includes RequestDto's fields through callSuper =
 * true.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemBundlesReqDto", description = "ItemBundlesReqDto")
public class ItemBundlesReqDto extends RequestDto {

    /**
     * Boxed Long, so a request may leave the id null.
     */
    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    /**
     * Each RItemBundleReqDto is one element of the bundle; a null or empty list means no elements
     * were sent.
     */
    @ApiModelProperty(name = "bundleReqDtos", value = "bundleReqDtos")
    private List<RItemBundleReqDto> bundleReqDtos;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    /**
     * Media entries are typed only as Object, so this class places no constraint on their
     * structure.
     */
    @ApiModelProperty(name = "medias", value = "medias")
    private List<Object> medias;

    @ApiModelProperty(name = "dirPrefixId", value = "dirPrefixId")
    private Long dirPrefixId;

    @ApiModelProperty(name = "brief", value = "brief")
    private String brief;

    /**
     * domesticB2b and internalB2b are strings, not booleans, so their accepted values are set by
     * whatever code reads them.
     */
    @ApiModelProperty(name = "domesticB2b", value = "domesticB2b")
    private String domesticB2b;

    @ApiModelProperty(name = "internalB2b", value = "internalB2b")
    private String internalB2b;

    @ApiModelProperty(name = "specContent", value = "specContent")
    private String specContent;

    /**
     * dirIds and dirPrefixIds are string lists beside the single Long dirPrefixId, so one request
     * can carry one prefix id and several of each list.
     */
    @ApiModelProperty(name = "dirIds", value = "dirIds")
    private List<String> dirIds;

    @ApiModelProperty(name = "dirPrefixIds", value = "dirPrefixIds")
    private List<String> dirPrefixIds;

    @ApiModelProperty(name = "saleGroup", value = "saleGroup")
    private String saleGroup;

    @ApiModelProperty(name = "prodLargeClass", value = "prodLargeClass")
    private String prodLargeClass;
}
