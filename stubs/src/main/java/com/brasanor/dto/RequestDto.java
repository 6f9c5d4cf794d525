// Stand-in for the platform class com.brasanor.dto.RequestDto.
package com.brasanor.dto;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModelProperty;

public class RequestDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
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
