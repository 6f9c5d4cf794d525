/*
 * Carries an operator's account details in a request. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString, and Swagger annotations document each field.
 */
package com.brasanor.yundt.module.admin.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "OpertorReqDtp", description = "操作员信息")
public class OpertorReqDtp {

    @ApiModelProperty(name = "userName", value = "用户名")
    private String userName;

    @ApiModelProperty(name = "password", value = "密码")
    private String password;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "userType", value = "用户类型")
    private Integer userType;

    /**
     * Ids of the roles to assign to the operator. The field has no default, so it stays null
     * unless the caller sets it.
     */
    @ApiModelProperty(name = "roleIds", value = "角色id列表")
    private List<Long> roleIds;
}
