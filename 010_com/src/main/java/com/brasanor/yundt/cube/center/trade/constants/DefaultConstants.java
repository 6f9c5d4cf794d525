/*
 * Empty class whose only content is a Swagger model annotation.
 */
package com.brasanor.yundt.cube.center.trade.constants;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DefaultConstants", description = "默认常量定义类")
public class DefaultConstants {

}
