/*
 * An empty Lombok data class published as a Swagger model.
 */
package com.brasanor.yundt.cube.center.item.dao;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemExtVo", description = "ItemExtVo")
public class ItemExtVo {
}
