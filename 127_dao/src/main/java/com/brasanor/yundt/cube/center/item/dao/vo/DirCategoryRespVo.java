/*
 * Response data class carrying a category id and code, with Lombok accessors and Swagger model
 * annotations.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "DirCategoryRespVo", description = "DirCategoryRespVo")
public class DirCategoryRespVo {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "code")
    private String code;
}
