/*
 * Carries the application instance and tenant identifiers that scope a request. Both are declared
 * required through bean-validation NotNull constraints, which are checked only when the framework
 * validates the object, not by the setters.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "CommonRequestDto", description = "通用请求Dto")
public class CommonRequestDto extends BaseVo {

    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID，必填")
    @NotNull(message = "应用实例ID不能为空")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID，必填")
    @NotNull(message = "租户ID不能为空")
    private Long tenantId;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
