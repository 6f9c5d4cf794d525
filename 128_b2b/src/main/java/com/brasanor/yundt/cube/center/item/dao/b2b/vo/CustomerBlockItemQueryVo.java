package com.brasanor.yundt.cube.center.item.dao.b2b.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "CustomerBlockItemQueryVo", description = "CustomerBlockItemQueryVo")
public class CustomerBlockItemQueryVo {
}
