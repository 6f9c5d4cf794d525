/*
 * Minimal shop reference that holds just the shop id and name, each with a plain getter and setter
 * and nothing derived.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopToBBaseRespDto", description = "店铺基本信息响应dto")
public class ShopToBBaseRespDto {

    /**
     * Both fields are boxed or reference types, so an unset id reads as null rather than zero.
     */
    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    @ApiModelProperty(name = "name", value = "店铺名称")
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
