/*
 * Request for generating roles from role templates. The application template and the application
 * instance can each be named by numeric id or by code, and the annotations recommend the codes.
 * Nothing here checks that one form is set or that an id and a code agree. Every field is a plain
 * mutable property with no default, in a class extending BaseVo.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 角色模板生成角色 ReqDto
 */
@ApiModel(value = "RoleGenerateReqDto", description = "角色模板生成角色 ReqDto")
public class RoleGenerateReqDto extends BaseVo {

    @ApiModelProperty("应用模板 id (应用id) 推荐使用应用模板code")
    private Long applicationId;
    @ApiModelProperty("应用 id  (应用id) 推荐使用应用code")
    private Long appInstanceId;
    @ApiModelProperty("应用模板code")
    private String applicationCode;
    @ApiModelProperty("应用code")
    private String appInstanceCode;
    /**
     * Optional; per its annotation, fill it only when roles should be generated for just a subset
     * of the templates.
     */
    @ApiModelProperty("角色模板列表 选填,指定部分生成需要赋值")
    private List<String> roleTemplateCodes;
    /**
     * Tenant id as a boxed Long, so it may be left null.
     */
    @ApiModelProperty("租户ID")
    private Long tenantId;

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public Long getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(Long appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getAppInstanceCode() {
        return appInstanceCode;
    }

    public void setAppInstanceCode(String appInstanceCode) {
        this.appInstanceCode = appInstanceCode;
    }

    public List<String> getRoleTemplateCodes() {
        return roleTemplateCodes;
    }

    public void setRoleTemplateCodes(List<String> roleTemplateCodes) {
        this.roleTemplateCodes = roleTemplateCodes;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
