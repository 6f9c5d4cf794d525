package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

/**
 * 获取当前登录用户可查看的组织节点请求Dto
 */
@ApiModel(value = "UserOrgQueryReqDto", description = "获取当前登录用户可查看的组织节点请求Dto")
public class UserOrgQueryReqDto extends RequestDto {
}
