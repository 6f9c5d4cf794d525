/*
 * Builds a list of SqlFilter conditions through chained calls. newInstance creates an empty
 * builder, and each build method appends zero to two filters and returns the same builder. get
 * returns the live list field rather than a copy, so callers can add to it directly. The static
 * buildFuzzyParam and buildInParam return standalone filters that are not added to any builder.
 */
package com.brasanor.yundt.cube.center.data.biz.util;

import com.brasanor.eo.SqlFilter;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * @Description: 查询添加组装类
 */
public class SqlFilterBuilder {

    private final List<SqlFilter> filters = new LinkedList<SqlFilter>();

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
     * Uses strict bounds, gt and lt. A null bound is skipped, so if both are null nothing is
     * added.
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
     * Works like buildBetweenSqlFilter, but with inclusive ge and le bounds.
     */
    public SqlFilterBuilder buildBetweenSqlFilter2(String key, Object start, Object end) {
        if (null != start) {
            get().add(SqlFilter.ge(key, start));
        }
        if (null != end) {
            get().add(SqlFilter.le(key, end));
        }
        return this;
    }

    /**
     * A 10-character value is taken as date-only, so the start gets " 00:00:00" and the end gets "
     * 23:59:59" appended, which makes the whole end day fall within the range.
     */
    public SqlFilterBuilder buildTimeBetweenSqlFilter(String key, String start, String end) {
        if (null != start) {
            get().add(SqlFilter.ge(key, start.length() == 10 ? start + " 00:00:00" : start));
        }
        if (null != end) {
            get().add(SqlFilter.le(key, end.length() == 10 ? end + " 23:59:59" : end));
        }
        return this;
    }

    /**
     * 构建 like %param% 模糊匹配条件
     */
    public static <PARAM> SqlFilter buildFuzzyParam(PARAM param, String property) {
        SqlFilter filter = new SqlFilter();
        filter.setProperty(property);
        filter.setOperator(SqlFilter.Operator.like);
        // Stores a StringBuilder rather than a String. append(Object) writes a null param as
        // "null", giving "%null%".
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

    /**
     * Static factory that returns a new builder already holding one not-equals filter, so further
     * build calls can chain from it.
     */
    public static SqlFilterBuilder buildNotEqualsSqlFilter(String key, Object value) {
        SqlFilterBuilder sqlFilterBuilder = SqlFilterBuilder.newInstance();

        sqlFilterBuilder.get().add(SqlFilter.ne(key, value));
        return sqlFilterBuilder;
    }
}
