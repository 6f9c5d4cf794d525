package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.condition;

import com.brasanor.eo.SqlFilter;

import java.util.List;

/**
 * A page query's conditions as a filter JSON carries them: tenant, instance and the column filters.
 */
public class Criteria {

    private Long tenantId;

    private Long instanceId;

    private List<SqlFilter> filters;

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

    public List<SqlFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<SqlFilter> filters) {
        this.filters = filters;
    }
}
