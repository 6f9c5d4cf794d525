package com.brasanor.yundt.cube.center.item.constants;

import io.swagger.annotations.ApiModel;

/**
 *
 * <p>
 * 默认常量定义
 * </p>
 */
@ApiModel(value="DefaultConstants", description = "默认常量定义类")
public class DefaultConstants {

}
