/*
 * Empty base type that admin request DTOs can extend to inherit RequestDto behavior.
 */
package com.brasanor.yundt.module.admin.dto.request.base;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BaseReqDto", description = "系统管理组件请求基类")
public class BaseReqDto extends RequestDto {

}
