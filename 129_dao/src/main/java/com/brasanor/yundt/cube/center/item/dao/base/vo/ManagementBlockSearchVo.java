/*
 * Search input that carries only a list of management block ids; a null list and an empty list are
 * distinct values to a consumer.
 */
package com.brasanor.yundt.cube.center.item.dao.base.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "ManagementBlockSearchVo", description = "ManagementBlockSearchVo")
public class ManagementBlockSearchVo {

    @ApiModelProperty(name = "managementBlockIds", value = "managementBlockIds")
    private List<Long> managementBlockIds;
}
