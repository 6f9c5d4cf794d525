/*
 * Registration payload for an application template: code, name, type, status, owner, developer
 * contact details and the role templates to register with it. It extends BaseDto and holds no
 * logic beyond getters and setters.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 应用模板注册
 */
@ApiModel(value = "AppRegisterDto", description = "应用模板注册")
public class AppRegisterDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * applicationType and status are bare Integers; no enum is tied to them in this class.
     */
    @ApiModelProperty(name = "applicationType", value = "应用类型")
    private Integer applicationType;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "ownerId", value = "所有者用户ID")
    private Long ownerId;

    @ApiModelProperty(name = "developer", value = "开发者")
    private String developer;

    /**
     * The spelling developerEamil is the bean property name, through getDeveloperEamil,
     * setDeveloperEamil and the Swagger name, so correcting it renames the property that callers
     * and payloads use.
     */
    @ApiModelProperty(name = "developerEamil", value = "开发者邮箱")
    private String developerEamil;

    @ApiModelProperty(name = "developerPhone", value = "开发者电话")
    private String developerPhone;

    /**
     * Role templates are stored by reference as given; both null and an empty list are accepted
     * here.
     */
    @ApiModelProperty(name = "roleTemplateDtos", value = "角色模板")
    private List<RoleTemplateDto> roleTemplateDtos;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(Integer applicationType) {
        this.applicationType = applicationType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDeveloperEamil() {
        return developerEamil;
    }

    public void setDeveloperEamil(String developerEamil) {
        this.developerEamil = developerEamil;
    }

    public String getDeveloperPhone() {
        return developerPhone;
    }

    public void setDeveloperPhone(String developerPhone) {
        this.developerPhone = developerPhone;
    }

    public List<RoleTemplateDto> getRoleTemplateDtos() {
        return roleTemplateDtos;
    }

    public void setRoleTemplateDtos(List<RoleTemplateDto> roleTemplateDtos) {
        this.roleTemplateDtos = roleTemplateDtos;
    }

}
