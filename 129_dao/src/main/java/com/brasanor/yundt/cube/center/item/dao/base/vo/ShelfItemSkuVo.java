/*
 * One SKU row within a shop: shop id, row id, item id, code, name and a BigDecimal price, with
 * Lombok-generated accessors and value equality.
 */
package com.brasanor.yundt.cube.center.item.dao.base.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "ShelfItemSkuVo", description = "ShelfItemSkuVo")
public class ShelfItemSkuVo {

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * Lombok equals calls BigDecimal.equals, so prices that differ only in scale, such as 5.0 and
     * 5.00, make rows unequal.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;
}
