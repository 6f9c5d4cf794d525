/*
 * Groups an item response, an item SKU response and a list of bundle responses into one
 * serializable object, with Lombok-generated accessors and Swagger annotations that document each
 * field.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ApiModel(value = "ItemTradeRespDto", description = "ItemTradeRespDto对象")
public class ItemTradeRespDto implements Serializable {

    @ApiModelProperty(name = "itemRespDto", value = "商品对象")
    private ItemRespDto itemRespDto;
    @ApiModelProperty(name = "itemSkuRespDto", value = "商品Sku对象")
    private ItemSkuRespDto itemSkuRespDto;
    /**
     * Lombok's setter stores the given list reference as is, so later changes to that list show
     * through this object.
     */
    @ApiModelProperty(name = "bundleRespDtos", value = "组合商品List")
    private List<RItemBundleRespDto> bundleRespDtos;

}
