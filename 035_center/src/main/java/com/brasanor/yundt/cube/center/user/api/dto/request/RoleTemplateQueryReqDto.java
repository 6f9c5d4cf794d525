/*
 * Collects optional filters for looking up role templates. A caller can filter by the template's
 * own code or name, or by the application template it belongs to, and can ask for resources to be
 * loaded as well. Every field is boxed and stays null when omitted, and this class applies no
 * defaults.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 角色模板查询
 */
@ApiModel(value = "RoleTemplateQueryReqDto", description = "角色模板查询")
public class RoleTemplateQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "code", value = "角色模板编码")
    private String code;

    @ApiModelProperty(name = "name", value = "角色模板名称")
    private String name;

    /**
     * The application template can be given either by id here or by applicationCode below. When
     * both are set, the query handler decides which one applies.
     */
    @ApiModelProperty(name = "applicationId", value = "应用模板ID")
    private Long applicationId;

    @ApiModelProperty(name = "applicationCode", value = "应用模板编码")
    private String applicationCode;

    /**
     * A Boolean object, so it has three states: true, false and null. Code that unboxes
     * getWithResources without a null check throws NullPointerException when the flag was omitted.
     */
    @ApiModelProperty(name = "withResources", value = "是否查询资源")
    private Boolean withResources;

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

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public Boolean getWithResources() {
        return withResources;
    }

    public void setWithResources(Boolean withResources) {
        this.withResources = withResources;
    }

}
