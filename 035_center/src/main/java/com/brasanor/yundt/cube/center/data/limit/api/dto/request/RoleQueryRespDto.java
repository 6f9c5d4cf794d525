/*
 * Carries one role row from a query of roles that are or are not linked to a rule. It holds the
 * role id and name, plus the application instance id and its display name. It is a plain bean with
 * getters and setters, and no field has a validation constraint, so any of them may be null.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RoleQueryRespDto", description = "规则已关联/未关联角色查询响应Dto")
public class RoleQueryRespDto extends RequestDto {

    @ApiModelProperty("角色Id")
    private Long id;

    @ApiModelProperty("角色名称")
    private String name;


    /**
     * Instance id and instance name are separate fields, and nothing here keeps them consistent,
     * so whoever fills the row sets both.
     */
    @ApiModelProperty("应用实例id")
    private Long instanceId;

    @ApiModelProperty("应用实例名称")
    private String appInsName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getAppInsName() {
        return appInsName;
    }

    public void setAppInsName(String appInsName) {
        this.appInsName = appInsName;
    }
}
