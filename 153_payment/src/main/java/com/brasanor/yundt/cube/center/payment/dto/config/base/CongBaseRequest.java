/*
 * Gives subclasses a tenant id and an instance id that scope a request. Both are boxed Longs, so
 * an absent scope stays null rather than turning into 0.
 */
package com.brasanor.yundt.cube.center.payment.dto.config.base;

import com.brasanor.vo.BaseVo;

/**
 * Base of the payment center's configuration requests (create and query).
 */
public class CongBaseRequest extends BaseVo {

    private static final long serialVersionUID = 1L;

    private Long tenantId;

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
