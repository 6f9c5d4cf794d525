package com.ralrorix.dg.base.center.openapi.constants;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * DefaultConstants
 * </p>
 *
 * @description 默认常量定义类
 */
@ApiModel(value = "DefaultConstants", description = "默认常量定义类")
public class DefaultConstants {


}
