/*
 * One role as returned by IAccessQueryApi.queryRoleByCode: its id, code, name and owning tenant
 * id. Unlike UserRoleRespDto it carries the name and calls its key id rather than roleId, so
 * mapping between the two has to rename that field.
 */
package com.brasanor.yundt.cube.center.func.biz.feign.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RoleRespDto", description = "角色")
public class RoleRespDto {

    @ApiModelProperty(name = "id", value = "角色id")
    private Long id;

    @ApiModelProperty(name = "code", value = "角色编码")
    private String code;

    @ApiModelProperty(name = "name", value = "角色名称")
    private String name;

    /**
     * Carried as returned; nothing here checks it against the current tenant.
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
