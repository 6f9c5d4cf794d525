package com.brasanor.yundt.cube.center.price.dto;

import io.swagger.annotations.ApiModel;

/**
 * 默认DTO类
 */
@ApiModel(value = "DefaultDto", description = "默认Dto类")
public class DefaultDto {

}
