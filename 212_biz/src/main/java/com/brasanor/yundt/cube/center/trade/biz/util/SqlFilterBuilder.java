package com.brasanor.yundt.cube.center.trade.biz.util;

import com.brasanor.eo.SqlFilter;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Collects SqlFilters in call order; start with newInstance and hand get() to an EO's setSqlFilters.
 */
public class SqlFilterBuilder {
    private final List<SqlFilter> filters = new LinkedList<>();

    private SqlFilterBuilder() {
    }

    public static SqlFilterBuilder newInstance() {
        return new SqlFilterBuilder();
    }

    public SqlFilterBuilder buildInSqlFilter(String key, Collection<?> data) {
        filters.add(SqlFilter.in(key, data));
        return this;
    }

    /** Both bounds are inclusive; a null bound adds no filter. */
    public SqlFilterBuilder buildBetweenSqlFilter(String key, Object start, Object end) {
        if (null != start) {
            filters.add(SqlFilter.ge(key, start));
        }
        if (null != end) {
            filters.add(SqlFilter.le(key, end));
        }
        return this;
    }

    /** key LIKE '%': true for every value but null. */
    public SqlFilterBuilder buildNotNullSqlFilter(String key) {
        filters.add(SqlFilter.like(key, "%"));
        return this;
    }

    public List<SqlFilter> get() {
        return filters;
    }
}
