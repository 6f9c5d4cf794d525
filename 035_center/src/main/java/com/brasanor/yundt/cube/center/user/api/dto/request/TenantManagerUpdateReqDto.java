/*
 * Request for changing a tenant administrator's nickname, phone and email, extending BaseDto; per
 * the annotations phone and email are unique per tenant or per instance depending on the
 * registration mode, which this class does not enforce.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Email;

/**
 * 修改租户管理员dto
 */
@ApiModel(value = "TenantManagerUpdateReqDto", description = "修改租户管理员dto")
public class TenantManagerUpdateReqDto extends BaseDto {

    /**
     * Explicit serialization id, so the serialized form does not hinge on a computed one.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("昵称，选填")
    private String nickName;

    @ApiModelProperty(value = "手机号。根据注册方式选填，租户下唯一(租户隔离)或实例下唯一(实例隔离)")
    private String phone;

    @Email
    @ApiModelProperty(value = "邮箱。根据注册方式选填，租户下唯一(租户隔离)或实例下唯一(实例隔离)")
    private String email;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
