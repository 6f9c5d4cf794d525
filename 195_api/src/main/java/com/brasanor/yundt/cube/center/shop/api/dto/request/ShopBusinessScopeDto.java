package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopBusinessScopeDto", description = "店铺经营范围")
public class ShopBusinessScopeDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
