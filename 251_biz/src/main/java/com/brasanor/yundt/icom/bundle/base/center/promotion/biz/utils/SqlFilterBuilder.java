package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils;

import com.brasanor.eo.SqlFilter;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Collects filters in insertion order. Each build method appends one or two filters and returns
 * this for chaining.
 */
public class SqlFilterBuilder {
    private SqlFilterBuilder(){}
    private final List<SqlFilter> filters = new LinkedList<>();
    public static SqlFilterBuilder newInstance(){
        return new SqlFilterBuilder();
    }
    /**
     * 构建查询筛选器
     *
     * @param key  对应字段key
     * @param data 要查询的数据
     * @return Builder
     */
    public SqlFilterBuilder buildInSqlFilter(String key, Collection<?> data) {
        filters.add(SqlFilter.in(key, data));
        return this;
    }
    /**
     * 构建相等查询筛选器
     *
     * @param key   字段对应key
     * @param value 值
     * @return Builder
     */
    public SqlFilterBuilder buildEqualsSqlFilter(String key, Object value) {
        filters.add(SqlFilter.eq(key, value));
        return this;
    }
    /**
     * 构建(数字)范围查询查询筛选器
     *
     * @param key   字段对应key
     * @param start 范围起始(不含等于)
     * @param end   范围结束(不含等于)
     * @return SqlFilterBuilder 筛选条件构造器
     */
    public SqlFilterBuilder buildBetweenSqlFilter(String key, Object start, Object end) {
        // Exclusive bounds. A null bound is skipped, and two nulls add nothing.
        if (null != start) {
            filters.add(SqlFilter.gt(key, start));
        }
        if (null != end) {
            filters.add(SqlFilter.lt(key, end));
        }
        return this;
    }
    public List<SqlFilter> get(){
        // Returns the live list, not a copy. Anything added to it, as BizSqlFilterBuilder does,
        // becomes part of this builder.
        return this.filters;
    }
}
