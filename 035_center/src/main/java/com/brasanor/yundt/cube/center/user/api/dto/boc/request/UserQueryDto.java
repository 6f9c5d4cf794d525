package com.brasanor.yundt.cube.center.user.api.dto.boc.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "UserQueryDto", description = "用户查询请求dto")
public class UserQueryDto extends RequestDto {

}
