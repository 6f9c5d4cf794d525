/*
 * Carries the tenant and instance ids as a serializable bean with plain accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;

/**
 * Base of request objects that carry no common field of their own yet.
 */
@ApiModel(value = "CommonVo", description = "通用VO")
public class CommonVo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both ids are boxed Longs and stay null until set. Subclasses reach them only through the
     * getters and setters, because the fields are private.
     */
    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
