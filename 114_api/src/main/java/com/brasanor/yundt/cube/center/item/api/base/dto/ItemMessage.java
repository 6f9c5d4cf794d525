/*
 * Message payload that names an item and its shop, with an operation type and a business id.
 * Lombok generates the accessors, equals and hashCode.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemMessage", description = "ItemMessage")
public class ItemMessage {

    @ApiModelProperty(name = "bizId", value = "bizId")
    private String bizId;

    @ApiModelProperty(name = "operateType", value = "operateType")
    private Integer operateType;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * Declaring the three-argument constructor removes the implicit default one, so this keeps a
     * no-argument form available.
     */
    public ItemMessage() {
    }

    /**
     * This constructor leaves bizId null, so it has to be set separately.
     */
    public ItemMessage(Long itemId, Long shopId, Integer operateType) {
        this.itemId = itemId;
        this.shopId = shopId;
        this.operateType = operateType;
    }
}
