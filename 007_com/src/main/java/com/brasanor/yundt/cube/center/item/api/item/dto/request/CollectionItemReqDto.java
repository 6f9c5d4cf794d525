/*
 * Describes one collection record. It holds tenant and instance scope, the item source, the
 * collection type and id, item and shop serials with their names, a groupKey and the addChannel.
 * Unlike CollectionItemQueryDto, it identifies the item and shop by serial strings rather than
 * Long ids.
 */
package com.brasanor.yundt.cube.center.item.api.item.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "CollectionItemReqDto", description = "CollectionItemReqDto")
public class CollectionItemReqDto {

    /**
     * Tenant and instance ids are ordinary fields, so whoever builds the object must set them.
     */
    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "itemSrc", value = "itemSrc")
    private String itemSrc;

    @ApiModelProperty(name = "collectionType", value = "collectionType")
    private String collectionType;

    @ApiModelProperty(name = "collectionId", value = "collectionId")
    private Long collectionId;

    @ApiModelProperty(name = "itemSerial", value = "itemSerial")
    private String itemSerial;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "shopSerial", value = "shopSerial")
    private String shopSerial;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "groupKey", value = "groupKey")
    private String groupKey;

    @ApiModelProperty(name = "addChannel", value = "addChannel")
    private String addChannel;
}
