/*
 * One collection entry as returned: item and shop serials, item name, the entry id, its
 * collectItemId and its last update time.
 */
package com.brasanor.yundt.cube.center.item.api.item.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

@Data
@ApiModel(value = "CollectionItemRespDto", description = "CollectionItemRespDto")
public class CollectionItemRespDto {

    @ApiModelProperty(name = "itemSerial", value = "itemSerial")
    private String itemSerial;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "shopSerial", value = "shopSerial")
    private String shopSerial;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * java.util.Date carries no time zone of its own, so how it is rendered depends on the
     * serializer.
     */
    @ApiModelProperty(name = "updateTime", value = "updateTime")
    private Date updateTime;

    @ApiModelProperty(name = "collectItemId", value = "collectItemId")
    private Long collectItemId;
}
