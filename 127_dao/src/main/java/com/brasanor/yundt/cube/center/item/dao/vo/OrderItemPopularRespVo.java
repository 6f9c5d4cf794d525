/*
 * Response type without fields, so the Lombok-generated equals finds any two instances equal.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "OrderItemPopularRespVo", description = "OrderItemPopularRespVo")
public class OrderItemPopularRespVo {
}
