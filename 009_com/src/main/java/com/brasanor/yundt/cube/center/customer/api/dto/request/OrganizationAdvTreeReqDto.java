/*
 * Request for an organization tree, filtered by a type code and a tenant ID; both fields are plain
 * and may be null.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModelProperty;

public class OrganizationAdvTreeReqDto extends BaseDto {

    /**
     * Kept as a String, so the codes listed in the annotation are not checked here.
     */
    @ApiModelProperty("用户组织功能包需求 0：公司 1：部门 2：业务组织单元 3：虚拟组织单元")
    private String type;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
