/*
 * Collects SqlFilter conditions in a list through chained calls, started by newInstance or
 * buildNotEqualsSqlFilter, and hands the list out through get. The range methods add one filter
 * per bound that is not null, while the static buildFuzzyParam and buildInParam return single
 * filters outside any builder.
 */
package com.brasanor.yundt.cube.center.user.biz.utils;

import com.brasanor.eo.SqlFilter;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Store the chain call information of sqlfilter
 *
 */
public class SqlFilterBuilder {


    /**
     * get returns this same list, so filters added through it, as the range methods do, stay in
     * the builder.
     */
    private final List<SqlFilter> filters;

    /**
     * Private, so instances come only from newInstance or buildNotEqualsSqlFilter.
     */
    private SqlFilterBuilder() {
        this.filters = new LinkedList<>();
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
     * Strict bounds: start becomes greater-than and end less-than, so values equal to a bound are
     * excluded; a null bound adds nothing.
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

    public List<SqlFilter> get() {
        return filters;
    }

    public static SqlFilterBuilder newInstance() {
        return new SqlFilterBuilder();
    }

    /**
     * Same as buildBetweenSqlFilter but inclusive, using greater-or-equal and less-or-equal.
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

    /**
     * A 10-character value is taken as a bare day and padded to its first second for start and its
     * last second for end, so both ends of the day are included; other lengths pass unchanged.
     */
    public SqlFilterBuilder buildTimeBetweenSqlFilter(String key, String start, String end) {
        if (null != start) {
            this.get().add(SqlFilter.ge(key, (start.length() == 10) ? (start + " " + "00:00:00") : start));
        }
        if (null != end) {
            this.get().add(SqlFilter.le(key, (end.length() == 10) ? (end + " " + "23:59:59") : end));
        }
        return this;
    }

    public static <PARAM> SqlFilter buildFuzzyParam(PARAM param, String property) {
        SqlFilter filter = new SqlFilter();
        filter.setProperty(property);
        filter.setOperator(SqlFilter.Operator.like);
        // The value is the StringBuilder itself, not a String, holding the param wrapped in % for
        // a contains match.
        filter.setValue(new StringBuilder().append("%").append(param).append("%"));
        return filter;
    }

    public static <PARAM> SqlFilter buildInParam(PARAM param, String property) {
        SqlFilter filter = new SqlFilter();
        filter.setProperty(property);
        filter.setOperator(SqlFilter.Operator.in);
        filter.setValue(param);
        return filter;
    }

    /**
     * Static, so it starts a new builder already holding this not-equals filter rather than adding
     * to an existing one.
     */
    public static SqlFilterBuilder buildNotEqualsSqlFilter(String key, Object value) {
        SqlFilterBuilder sqlFilterBuilder = newInstance();
        sqlFilterBuilder.get().add(SqlFilter.ne(key, value));
        return sqlFilterBuilder;
    }
}
