/*
 * Describes edits to an existing role and its access entries as a BaseVo. Unlike the create
 * request, it has no organization field, but it adds status and keeps the description. All
 * accessors assign and return fields directly, so the documented rule that an empty code is left
 * unchanged depends entirely on the consuming service.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Set;

@ApiModel(value = "RoleAccessModifyReqDto", description = "编辑角色请求dto")
public class RoleAccessModifyReqDto extends BaseVo {

    /**
     * Documented so that a null or empty code leaves the role's existing code unchanged, instead
     * of clearing it.
     */
    @ApiModelProperty(name = "code", value = "角色编码，为空时不修改")
    private String code;

    @ApiModelProperty(name = "name", value = "角色名称")
    private String name;

    @ApiModelProperty(name = "refRoleId", value = "引用的标准角色id")
    private Long refRoleId;

    /**
     * The setter keeps the caller's Set reference rather than a copy, so later changes to that set
     * show through this object.
     */
    @ApiModelProperty(name = "accessSet", value = "权限")
    private Set<AccessDto> accessSet;

    @ApiModelProperty(name = "description", value = "角色描述")
    private String description;

    /**
     * Documented only as enabled or disabled. The numeric codes for each state are not defined in
     * this class.
     */
    @ApiModelProperty(name = "status", value = "状态（启用、禁用）")
    private Integer status;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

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

    public Long getRefRoleId() {
        return refRoleId;
    }

    public void setRefRoleId(Long refRoleId) {
        this.refRoleId = refRoleId;
    }

    public Set<AccessDto> getAccessSet() {
        return accessSet;
    }

    public void setAccessSet(Set<AccessDto> accessSet) {
        this.accessSet = accessSet;
    }
}
