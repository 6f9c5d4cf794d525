/*
 * Request for checking an account: a login string, a password, and instance and tenant ids, added
 * to the fields inherited from UserDomainDto. Swagger lists it under the name given in @ApiModel
 * rather than the class name.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UserValidDdto", description = "用户账户合法性验证请求dto")
public class UserValidDto extends UserDomainDto {

    /**
     * One free-form string; this class does not say which kind of identifier it holds, so the
     * reader must work that out.
     */
    @ApiModelProperty(value = "登录字段，可能是手机号码、用户名、邮箱、account")
    private String loginStr;

    @ApiModelProperty(value = "登录密码")
    private String password;

    /**
     * Boxed Long ids that stay null when the caller does not send them, so a missing id is not the
     * same as 0.
     */
    @ApiModelProperty(value = "实例Id")
    private Long instanceId;

    @ApiModelProperty(value = "租户Id")
    private Long tenantId;


    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getLoginStr() {
        return loginStr;
    }

    public void setLoginStr(String loginStr) {
        this.loginStr = loginStr;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
