package com.brasanor.yundt.cube.center.price.constants;

import io.swagger.annotations.ApiModel;

/**
 * 默认常量
 */
@ApiModel(value = "DefaultConstants", description = "默认常量定义类")
public class DefaultConstants {
}
