package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopToBListRespDto", description = "店铺列表响应dto")
public class ShopToBListRespDto {

    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
