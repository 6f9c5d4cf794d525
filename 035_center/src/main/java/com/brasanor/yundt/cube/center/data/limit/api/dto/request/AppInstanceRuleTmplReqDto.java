/*
 * Declares no fields, so this request carries only what it inherits from RequestDto.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "AppInstanceRuleTmplRespDto", description = "应用分配的数据权限规则模板请求对象")
public class AppInstanceRuleTmplReqDto extends RequestDto {
}
