/*
 * Describes one item SKU for a customer authorization listing: SKU and item ids and codes, item
 * name, directory id and name, a sub-type and the brand name. Lombok @Data generates accessors and
 * value-based equals, hashCode and toString over all nine fields.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "CustomerAuthItemVo", description = "CustomerAuthItemVo")
public class CustomerAuthItemVo {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    /**
     * Boxed Integer whose values are not defined in this class.
     */
    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "brandName", value = "brandName")
    private String brandName;
}
