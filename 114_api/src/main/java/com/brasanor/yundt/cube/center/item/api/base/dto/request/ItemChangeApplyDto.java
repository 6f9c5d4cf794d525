/*
 * Carries one item change request body: scalar item attributes plus nested lists for property
 * groups, SKUs, media, tags and property relations, nested inside ItemChangeApplyReqDto. Lombok
 * @Data generates accessors, toString, equals and hashCode. @EqualsAndHashCode(callSuper = true)
 * makes equality also call BaseReqDto.equals, so inherited fields count too. Nothing here
 * validates, defaults or links fields, and every field is null until set.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemChangeApplyDto", description = "ItemChangeApplyDto")
public class ItemChangeApplyDto extends BaseReqDto {

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    /**
     * The five list fields are compared element by element and in order by equals, so the same
     * SKUs in a different order make two requests unequal, and a null list differs from an empty
     * one.
     */
    @ApiModelProperty(name = "propGroupDtoList", value = "propGroupDtoList")
    private List<ItemPropGroupDto> propGroupDtoList;

    @ApiModelProperty(name = "skus", value = "skus")
    private List<ItemBundleReqDto> skus;

    @ApiModelProperty(name = "medias", value = "medias")
    private List<ItemMediasReqDto> medias;

    @ApiModelProperty(name = "tags", value = "tags")
    private List<Long> tags;

    /**
     * attrs and searchAttrs are plain strings, and this class does not parse or check what they
     * contain.
     */
    @ApiModelProperty(name = "attrs", value = "attrs")
    private String attrs;

    @ApiModelProperty(name = "searchAttrs", value = "searchAttrs")
    private String searchAttrs;

    @ApiModelProperty(name = "itemPropRelationReqDtos", value = "itemPropRelationReqDtos")
    private List<ItemPropRelationReqDto> itemPropRelationReqDtos;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemStatus", value = "itemStatus")
    private Integer itemStatus;

    @ApiModelProperty(name = "displayName", value = "displayName")
    private String displayName;

    /**
     * brandId and brand, like dirId and dirName or status and itemStatus, are separate fields that
     * nothing here keeps in agreement, so a caller can set one without the other.
     */
    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "detail", value = "detail")
    private String detail;

    @ApiModelProperty(name = "brand", value = "brand")
    private String brand;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "isAfterSale", value = "isAfterSale")
    private Integer isAfterSale;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    /**
     * virtual is a Boolean and can be null, so unboxing it while unset throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "virtual", value = "virtual")
    private Boolean virtual;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "giftBox", value = "giftBox")
    private Integer giftBox;

    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "ownerId", value = "ownerId")
    private Long ownerId;

    @ApiModelProperty(name = "dosageForm", value = "dosageForm")
    private String dosageForm;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "brief", value = "brief")
    private String brief;
}
