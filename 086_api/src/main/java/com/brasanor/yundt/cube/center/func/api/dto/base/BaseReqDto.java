package com.brasanor.yundt.cube.center.func.api.dto.base;

import io.swagger.annotations.ApiModel;

/**
 * 基础请求对象 (the same fields as the request package's BaseReqDto)
 */
@ApiModel(value = "BaseReqDto", description = "基础请求对象")
public class BaseReqDto extends com.brasanor.yundt.cube.center.func.api.dto.request.BaseReqDto {
}
