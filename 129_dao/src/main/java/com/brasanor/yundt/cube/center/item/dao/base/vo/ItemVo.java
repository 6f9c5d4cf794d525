/*
 * Identifies an item by SKU, directory, item and shop ids, with an item sub-type and a cargo code,
 * all nullable; Lombok @Data supplies the accessors and value equality.
 */
package com.brasanor.yundt.cube.center.item.dao.base.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemVo", description = "ItemVo")
public class ItemVo {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * Boxed Integer with no value set defined here.
     */
    @ApiModelProperty(name = "itemSubType", value = "itemSubType")
    private Integer itemSubType;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;
}
