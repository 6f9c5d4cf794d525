/*
 * Adds display data to an order item: image path, shelf integral details from the item center,
 * shelf type, shop name and subtype. Lombok generates the accessors.
 */
package com.brasanor.yundt.module.trade.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;

@Data
@ApiModel(value = "OrderItemExtDto")
public class OrderItemExtDto {

    @ApiModelProperty(name = "imgPath")
    private String imgPath;

    /**
     * This nested object stays null unless a caller sets it.
     */
    @ApiModelProperty(name = "shelfIntegral")
    private ShelfIntegralRespDto shelfIntegral;

    @ApiModelProperty(name = "shelfType")
    private Integer shelfType;

    @ApiModelProperty(name = "shopName")
    private String shopName;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;
}
