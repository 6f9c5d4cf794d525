package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * 通用字段请求对象
 *
 */
@ApiModel(value = "CommonFieldReqDto", description = "通用字段请求对象")
public class CommonFieldReqDto extends BaseFieldReqDto {

}
