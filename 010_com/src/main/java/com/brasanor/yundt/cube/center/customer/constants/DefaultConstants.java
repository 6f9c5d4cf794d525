package com.brasanor.yundt.cube.center.customer.constants;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 默认常量定义类，无任何业务内容。
 * </p>
 */
@ApiModel(value = "DefaultConstants", description = "默认常量定义类")
public class DefaultConstants {

}
