/*
 * Fuller collection request with a collection id, item source and serial, shop serial and name, a
 * group key, a collection type, item name and add channel. Unlike CollectionItemQueryDto it has no
 * shopId field.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CollectionItemReqDto", description = "CollectionItemReqDto")
public class CollectionItemReqDto extends BaseReqDto {

    @ApiModelProperty(name = "collectionId", value = "collectionId")
    private Long collectionId;

    @ApiModelProperty(name = "itemSrc", value = "itemSrc")
    private String itemSrc;

    @ApiModelProperty(name = "shopSerial", value = "shopSerial")
    private String shopSerial;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "groupKey", value = "groupKey")
    private String groupKey;

    /**
     * collectionType is a free string that no enum among the shown constants restricts, so sender
     * and service must agree on its values.
     */
    @ApiModelProperty(name = "collectionType", value = "collectionType")
    private String collectionType;

    @ApiModelProperty(name = "itemSerial", value = "itemSerial")
    private String itemSerial;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    /**
     * addChannel is likewise a plain string, matching the field of the same name in
     * CollectionItemQueryDto.
     */
    @ApiModelProperty(name = "addChannel", value = "addChannel")
    private String addChannel;
}
