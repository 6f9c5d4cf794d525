package com.brasanor.yundt.cube.center.user.biz.condition;

import com.brasanor.eo.SqlFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * A page query's conditions as the filter JSON carries them: the column filters, the order, the
 * tenant and the related resources to fill in (such as "role").
 */
public class Criteria {

    private Long tenantId;

    private List<SqlFilter> filters;

    private String orderBy;

    private String orderByDesc;

    private List<String> reses = new ArrayList<>();

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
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

    public List<String> getReses() {
        return reses;
    }

    public void setReses(List<String> reses) {
        this.reses = reses;
    }
}
