/*
 * Pairs a SKU code with a SKU name. It implements Serializable directly instead of extending
 * RequestDto, so Lombok equality compares just these two strings.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "UpdateItemDto", description = "UpdateItemDto")
public class UpdateItemDto implements Serializable {

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;
}
