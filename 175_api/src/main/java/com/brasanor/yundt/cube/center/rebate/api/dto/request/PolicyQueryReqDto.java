/*
 * Filters policies by tenant id and instance id, both nullable Longs; leaving either null leaves
 * that id unset. It has no organizationId, unlike BalanceQueryReqDto and CategoryQueryReqDto.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * PolicyQueryReqDto
 */
@ApiModel(value = "PolicyQueryReqDto", description = "PolicyQueryReqDto")
public class PolicyQueryReqDto {

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
