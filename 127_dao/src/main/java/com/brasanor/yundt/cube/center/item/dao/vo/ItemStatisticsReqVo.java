/*
 * Request data class carrying an item code, an item name and a spec content as plain Strings, with
 * Lombok accessors and Swagger model annotations.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemStatisticsReqVo", description = "ItemStatisticsReqVo")
public class ItemStatisticsReqVo {

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "specContent", value = "specContent")
    private String specContent;
}
