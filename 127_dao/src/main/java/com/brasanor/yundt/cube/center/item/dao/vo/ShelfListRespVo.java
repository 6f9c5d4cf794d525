package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ShelfListRespVo", description = "ShelfListRespVo")
public class ShelfListRespVo {

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "saleGroup", value = "saleGroup")
    private String saleGroup;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;
}
