/*
 * Request for removing given account domains from a tenant; it holds the domain names to remove
 * and an optional tenant id, which the annotation says falls back to the tenant of the current
 * context when null.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 删除租户的指定帐号域请求dto
 */
@ApiModel(value = "TenantDomainRemoveDto", description = "删除租户的指定帐号域请求dto")
public class TenantDomainRemoveDto {

    @ApiModelProperty("删除的帐号域列表")
    private List<String> domainList;

    @ApiModelProperty("租户id,不填取上下文的租户id")
    private Long tenantId;

    public List<String> getDomainList() {
        return domainList;
    }

    public void setDomainList(List<String> domainList) {
        this.domainList = domainList;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

}
