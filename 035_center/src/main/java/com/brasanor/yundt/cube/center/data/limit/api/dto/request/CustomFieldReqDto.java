package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * 自定义字段请求对象
 *
 */
@ApiModel(value = "CustomFieldReqDto", description = "自定义字段请求对象")
public class CustomFieldReqDto extends BaseFieldReqDto {


}
