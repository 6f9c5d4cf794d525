package com.brasanor.yundt.module.customer.api.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * 用户信息
 */
@ApiModel(value = "UserInfoRespDto", description = "用户信息响应Dto")
public class UserInfoRespDto {
}
