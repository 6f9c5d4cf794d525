package com.brasanor.yundt.cube.center.shop.api.dto.request;

import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ShopDto", description = "店铺信息")
public class ShopDto extends ShopBaseDto {

    @ApiModelProperty(name = "shopWarehouseDto", value = "店铺仓库")
    private List<ShopWarehouseDto> shopWarehouseDto;

    public List<ShopWarehouseDto> getShopWarehouseDto() {
        return shopWarehouseDto;
    }

    public void setShopWarehouseDto(List<ShopWarehouseDto> shopWarehouseDto) {
        this.shopWarehouseDto = shopWarehouseDto;
    }
}
