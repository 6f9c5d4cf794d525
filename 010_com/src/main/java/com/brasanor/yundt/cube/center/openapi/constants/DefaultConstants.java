package com.brasanor.yundt.cube.center.openapi.constants;

import io.swagger.annotations.ApiModel;

/**
 * DefaultConstants
 * @description: 默认常量定义类
 *
 */
@ApiModel(value = "DefaultConstants", description = "默认常量定义类")
public class DefaultConstants {

}
