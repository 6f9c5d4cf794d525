/*
 * Carries item, SKU, directory, media and descriptive text values as a mutable bean. Lombok @Data
 * generates the getters, setters, toString, equals and hashCode, and callSuper = true folds the
 * inherited RequestDto state into equals and hashCode. Every field is a boxed type, String or List
 * with no validation annotation, so any of them may arrive null. The hash changes whenever a field
 * is set, so an instance must not be changed while it sits in a hash-based set or map.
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
@ApiModel(value = "ItemExtendOnShelfReqDto", description = "ItemExtendOnShelfReqDto")
public class ItemExtendOnShelfReqDto extends RequestDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "dirPrefixId", value = "dirPrefixId")
    private Long dirPrefixId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    /**
     * Elements are typed Object, so a consumer must check each element's type before casting it.
     */
    @ApiModelProperty(name = "medias", value = "medias")
    private List<Object> medias;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "vitrual", value = "vitrual")
    private String vitrual;

    @ApiModelProperty(name = "domesticB2b", value = "domesticB2b")
    private String domesticB2b;

    @ApiModelProperty(name = "internalB2b", value = "internalB2b")
    private String internalB2b;

    @ApiModelProperty(name = "brief", value = "brief")
    private String brief;

    @ApiModelProperty(name = "specContent", value = "specContent")
    private String specContent;

    @ApiModelProperty(name = "dirPrefixName", value = "dirPrefixName")
    private String dirPrefixName;

    /**
     * Holds ids as strings, while dirPrefixId is a single Long. Both can be set at once and
     * nothing here keeps them consistent.
     */
    @ApiModelProperty(name = "dirPrefixIds", value = "dirPrefixIds")
    private List<String> dirPrefixIds;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;
}
