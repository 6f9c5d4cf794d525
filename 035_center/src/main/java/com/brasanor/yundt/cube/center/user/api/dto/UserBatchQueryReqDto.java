/*
 * Adds no fields to RequestDto, and only gives batch user queries their own Swagger model name.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "UserBatchQueryReqDto", description = "用户批量查询请求dto")
public class UserBatchQueryReqDto extends RequestDto {

}
