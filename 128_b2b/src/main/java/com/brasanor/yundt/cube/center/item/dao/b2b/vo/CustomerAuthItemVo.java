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
}
