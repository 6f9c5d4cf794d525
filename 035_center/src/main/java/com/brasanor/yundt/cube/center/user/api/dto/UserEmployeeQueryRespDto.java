package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "UserEmployeeQueryRespDto", description = "用户及员工信息查询返回dto")
public class UserEmployeeQueryRespDto extends BaseDto {

}
