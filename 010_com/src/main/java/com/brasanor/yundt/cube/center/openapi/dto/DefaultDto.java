package com.brasanor.yundt.cube.center.openapi.dto;

import io.swagger.annotations.ApiModel;

/**
 *
 * DefaultDto
 * @description: 默认Dto类
 *
 */
@ApiModel(value = "DefaultDto", description = "默认Dto类")
public class DefaultDto {

}
