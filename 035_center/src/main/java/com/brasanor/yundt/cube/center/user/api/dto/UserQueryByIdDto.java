package com.brasanor.yundt.cube.center.user.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "UserQueryByIdDto", description = "根据多个用户id查询用户请求dto")
public class UserQueryByIdDto extends BaseVo {

}
