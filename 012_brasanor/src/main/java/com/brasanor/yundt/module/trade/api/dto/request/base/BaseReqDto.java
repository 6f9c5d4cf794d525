/*
 * Empty subclass of RequestDto that gives trade requests a shared base type.
 */
package com.brasanor.yundt.module.trade.api.dto.request.base;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BaseReqDto", description = "交易组件请求基类")
public class BaseReqDto extends RequestDto {
}
