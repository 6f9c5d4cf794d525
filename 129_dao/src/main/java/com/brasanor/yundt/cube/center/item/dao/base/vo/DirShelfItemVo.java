package com.brasanor.yundt.cube.center.item.dao.base.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "DirShelfItemVo", description = "DirShelfItemVo")
public class DirShelfItemVo {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;
}
