/*
 * Queries the account domains of one tenant and carries only the tenant id. A null id is stored as
 * is, and the handler decides what to do with it.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 租户账号域查询
 */
@ApiModel(value = "TenantDomainQueryReqDto", description = "租户账号域查询")
public class TenantDomainQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

}
