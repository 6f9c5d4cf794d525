/*
 * Accumulates SqlFilter conditions in one list through chained calls on an instance from
 * newInstance, then hands that list out with get. Some methods append through get; two static
 * helpers build single like or in filters without a builder, and another starts a new builder
 * holding one not-equal filter.
 */
package com.brasanor.yundt.cube.center.flow.biz.util;

import com.brasanor.eo.SqlFilter;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class SqlFilterBuilder {
    private final List<SqlFilter> filters = new LinkedList<>();
    
    private SqlFilterBuilder() {
    }

    public SqlFilterBuilder buildInSqlFilter(String key, Collection<?> data) {
        filters.add(SqlFilter.in(key, data));
        return this;
    }

    public SqlFilterBuilder buildEqualsSqlFilter(String key, Object value) {
        filters.add(SqlFilter.eq(key, value));
        return this;
    }

    /**
     * Strict bounds: gt and lt exclude both ends, and a null start or end leaves that side open,
     * so two nulls add nothing.
     */
    public SqlFilterBuilder buildBetweenSqlFilter(String key, Object start, Object end) {
        if (null != start) {
            filters.add(SqlFilter.gt(key, start));
        }
        if (null != end) {
            filters.add(SqlFilter.lt(key, end));
        }
        return this;
    }

    /**
     * Returns the internal list itself, so anything added to it lands in this builder.
     */
    public List<SqlFilter> get() {
        return filters;
    }

    public static SqlFilterBuilder newInstance() {
        return new SqlFilterBuilder();
    }
    
    /**
     * Same null handling as above, but ge and le include both ends.
     */
    public SqlFilterBuilder buildBetweenSqlFilter2(String key, Object start, Object end) {
        if (null != start) {
            this.get().add(SqlFilter.ge(key, start));
        }
        if (null != end) {
            this.get().add(SqlFilter.le(key, end));
        }
        return this;
    }
    
    public SqlFilterBuilder buildTimeBetweenSqlFilter(String key, String start, String end) {
        if (null != start) {
            // Only a value of exactly 10 characters gets a time appended: 00:00:00 for the start,
            // 23:59:59 for the end, so a day-only end bound covers that whole day; other lengths
            // pass through unchanged.
            this.get().add(SqlFilter.ge(key, start.length() == 10 ? start + " 00:00:00" : start));
        }
        if (null != end) {
            this.get().add(SqlFilter.le(key, end.length() == 10 ? end + " 23:59:59"  : end));
        }
        return this;
    }

    public static <PARAM> SqlFilter buildFuzzyParam(PARAM param, String property) {
        SqlFilter filter = new SqlFilter();
        filter.setProperty(property);
        filter.setOperator(SqlFilter.Operator.like);
        // Wraps the value's string form in % on both sides, so the like matches it anywhere in the
        // column.
        filter.setValue(new StringBuilder("%").append(param).append("%"));
        return filter;
    }

    public static <PARAM> SqlFilter buildInParam(PARAM param, String property) {
        SqlFilter filter = new SqlFilter();
        filter.setProperty(property);
        filter.setOperator(SqlFilter.Operator.in);
        filter.setValue(param);
        return filter;
    }
    
    public static SqlFilterBuilder buildNotEqualsSqlFilter(String key, Object value) {
    	SqlFilterBuilder sqlFilterBuilder = com.brasanor.yundt.cube.center.flow.biz.util.SqlFilterBuilder.newInstance();
    	sqlFilterBuilder.get().add(SqlFilter.ne(key, value));
        return sqlFilterBuilder;
    }
}
