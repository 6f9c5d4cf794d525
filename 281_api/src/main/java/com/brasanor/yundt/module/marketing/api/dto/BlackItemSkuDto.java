/*
 * Identifies one item SKU on an activity blacklist by item, shop and SKU ids, with display code,
 * name, description and attribute text.
 */
package com.brasanor.yundt.module.marketing.api.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "BlackItemSkuDto")
public class BlackItemSkuDto implements java.io.Serializable {

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    /**
     * Nothing here requires skuId to be set.
     */
    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuDesc")
    private String skuDesc;

    @ApiModelProperty(name = "attr")
    private String attr;
}
