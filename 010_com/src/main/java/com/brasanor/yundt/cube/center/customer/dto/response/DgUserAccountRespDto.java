/*
 * Response object holding one user's account data (password, login name, user id and organization
 * info id); unlike the other response DTOs it does not extend BaseDto, and Lombok generates its
 * getters and setters.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * @description: 用户账号信息响应dto
 *
 */
@Setter
@Getter
@ApiModel(value = "DgUserAccountRespDto", description = "用户账号信息响应dto")
public class DgUserAccountRespDto {

    /**
     * 密码
     */
    @ApiModelProperty(name = "password", value = "密码")
    private String password;

    /**
     * Login name of the account.
     */
    @ApiModelProperty(name = "userName", value = "用户名/登录名")
    private String userName;

    /**
     * Id of the user owning this account.
     */
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**
     * 组织信息ID
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

}
