/*
 * Re-declares the shared paging parameter class in this package under its own Swagger model name
 * and adds no fields.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BasePageDto", description = "分页参数")
public class BasePageDto extends com.brasanor.dto.BasePageDto {
}
