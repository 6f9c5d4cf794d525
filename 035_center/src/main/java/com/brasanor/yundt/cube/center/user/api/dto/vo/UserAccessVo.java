package com.brasanor.yundt.cube.center.user.api.dto.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "UserAccessVo", description = "用户权限")
public class UserAccessVo {
    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "用户账号")
    private String userName;
}
