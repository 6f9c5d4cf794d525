package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "UserDto", description = "用户信息")
public class UserDto extends BaseDto {
    @ApiModelProperty(name = "userName", value = "用户账号")
    private String userName;

    @ApiModelProperty(name = "password", value = "密码")
    private String password;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;

    @ApiModelProperty(name = "email", value = "用户email")
    private String email;

    @ApiModelProperty(name = "status", value = "启用状态，1：有效，0：禁用")
    private Integer status;

    @ApiModelProperty(name = "userType", value = "用户类型")
    private Integer userType;

    @ApiModelProperty(name = "domain", value = "用户域")
    private String domain;

    @ApiModelProperty(name = "channelCode", value = "用户来源渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "personalInfo", value = "个人信息")
    private PersonalInfoDto personalInfo;
}
