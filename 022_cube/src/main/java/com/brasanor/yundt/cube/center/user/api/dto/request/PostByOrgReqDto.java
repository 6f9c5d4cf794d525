/*
 * Holds the criteria for listing posts by organization: a tenant id and a list of organization
 * units. Neither field has a constraint, so either may arrive null or empty.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 根据组织条件获取岗位列表请求参数
 * </p>
 *
 */
public class PostByOrgReqDto extends BaseVo {

    @ApiModelProperty("租户id")
    private Long tenantId;

    @ApiModelProperty("组织单元列表")
    private List<OrgOrgDto> orgDtos;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public List<OrgOrgDto> getOrgDtos() {
        return orgDtos;
    }

    public void setOrgDtos(List<OrgOrgDto> orgDtos) {
        this.orgDtos = orgDtos;
    }
}
