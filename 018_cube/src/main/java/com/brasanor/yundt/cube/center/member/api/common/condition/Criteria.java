/*
 * Holds a page query's conditions as plain properties: tenant and instance ids, the column
 * filters, the order fields and any extra field values. Nothing here checks or combines them;
 * callers read them through the getters.
 */
package com.brasanor.yundt.cube.center.member.api.common.condition;

import com.brasanor.eo.SqlFilter;

import java.util.List;

/**
 * A page query's conditions as a filter JSON carries them: tenant and instance, the column
 * filters, the order and the extra fields a caller passes along.
 */
public class Criteria {

    private Long tenantId;

    private Long instanceId;

    private List<SqlFilter> filters;

    private String orderBy;

    private String orderByDesc;

    private List<Object> fields;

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

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrderByDesc() {
        return orderByDesc;
    }

    public void setOrderByDesc(String orderByDesc) {
        this.orderByDesc = orderByDesc;
    }

    public List<Object> getFields() {
        return fields;
    }

    public void setFields(List<?> fields) {
        // Copies the given list, so later changes to the caller's list do not reach this one, and
        // widens List<?> to List<Object>; null stays null.
        this.fields = fields == null ? null : new java.util.ArrayList<>(fields);
    }
}
