/*
 * Looks up a user by login name and by the kind of login name. It extends UserDomainDto, so the
 * domain and the extension field map travel with the query.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UserByLoginNameTypeQueryDto", description = "根据登录名及其类型查询用户请求dto")
public class UserByLoginNameTypeQueryDto extends UserDomainDto {

    @ApiModelProperty(name = "loginName", value = "登录名")
    private String loginName;

    /**
     * The numeric codes for each kind of login name are not defined in this class.
     */
    @ApiModelProperty(name = "loginNameType", value = "登录名类型")
    private Integer loginNameType;

    /**
     * Documented as optional, so a null password is a valid value for this field.
     */
    @ApiModelProperty(name = "password", value = "密码，选填")
    private String password;

    /**
     * Per the documented contract, a null tenant id or instance id falls back to the request
     * context. That fallback happens in the consumer, not in these accessors.
     */
    @ApiModelProperty(name = "tenantId", value = "租户id，为空时取上下文")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id，为空时取上下文")
    private Long instanceId;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public Integer getLoginNameType() {
        return loginNameType;
    }

    public void setLoginNameType(Integer loginNameType) {
        this.loginNameType = loginNameType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
