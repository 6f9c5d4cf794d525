/*
 * Extends the authorised-item response with one untyped extData field. Any extra payload can
 * travel with the inherited fields, and readers must cast it back to the type that was stored.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 客户授权商品查询响应扩展DTO
 */
@ApiModel(value = "CustomerAuthItemExtRespDto", description = "客户授权商品查询响应扩展DTO")
public class CustomerAuthItemExtRespDto extends CustomerAuthItemRespDto {

    @ApiModelProperty(name = "extData", value = "扩展数据")
    private Object extData;


    public Object getExtData() {
        return extData;
    }

    public void setExtData(Object extData) {
        this.extData = extData;
    }
}
