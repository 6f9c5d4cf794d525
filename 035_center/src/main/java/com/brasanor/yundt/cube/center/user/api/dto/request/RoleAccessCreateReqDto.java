/*
 * Describes a role to create together with the access entries granted to it, built on BaseVo
 * rather than RequestDto. Its getters and setters pass values straight through. The rules given in
 * the Swagger notes, such as generating a missing code or treating a referenced standard role as
 * making this a custom role, are applied only by the code that consumes the object.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Set;

@ApiModel(value = "RoleAccessCreateReqDto", description = "创建角色请求dto")
public class RoleAccessCreateReqDto extends BaseVo {

    /**
     * Per the documented contract, a null or empty code means the role code is generated
     * automatically.
     */
    @ApiModelProperty(name = "code", value = "角色编码，为空时自动生成")
    private String code;

    @ApiModelProperty(name = "name", value = "角色名称")
    private String name;

    @ApiModelProperty(name = "description", value = "角色描述")
    private String description;

    /**
     * Per the documented contract, a non-null value marks the new role as a custom role derived
     * from the referenced standard role. A null value leaves it as an ordinary role.
     */
    @ApiModelProperty(name = "refRoleId", value = "引用的标准角色id，不为空时为自定义角色")
    private Long refRoleId;

    @ApiModelProperty(name = "belongOrgId", value = "所属组织id")
    private Long belongOrgId;

    /**
     * Being a Set, it collapses duplicate AccessDto entries according to AccessDto's own equals
     * and hashCode. The setter keeps the caller's set rather than a copy.
     */
    @ApiModelProperty(name = "accessSet", value = "权限")
    private Set<AccessDto> accessSet;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getRefRoleId() {
        return refRoleId;
    }

    public void setRefRoleId(Long refRoleId) {
        this.refRoleId = refRoleId;
    }

    public Long getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(Long belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public Set<AccessDto> getAccessSet() {
        return accessSet;
    }

    public void setAccessSet(Set<AccessDto> accessSet) {
        this.accessSet = accessSet;
    }
}
