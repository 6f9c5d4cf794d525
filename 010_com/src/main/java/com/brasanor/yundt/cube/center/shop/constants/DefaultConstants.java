/*
 * Empty class carrying only a Swagger model description.
 */
package com.brasanor.yundt.cube.center.shop.constants;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DefaultConstants", description = "默认常量定义类")
public class DefaultConstants {
}
