/*
 * Accumulates SqlFilter conditions in one list through chained instance methods, starting from
 * newInstance and ending with get. A few static helpers instead build a lone SqlFilter or a fresh
 * builder.
 */
package com.brasanor.yundt.cube.center.func.biz.util;

import com.brasanor.eo.SqlFilter;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * 构建SqlFilter的Builder类
 */
public class SqlFilterBuilder {

    /**
     * get returns this list itself, so filters added after get, or through get().add, all appear
     * in it.
     */
    private final List<SqlFilter> filters = new LinkedList<>();

    private SqlFilterBuilder(){}

    /**
     * 构建in的sql filter
     * @param key
     * @param data
     * @return
     */
    public SqlFilterBuilder buildInSqlFilter(String key, Collection<?> data) {
        filters.add(SqlFilter.in(key, data));
        return this;
    }

    /**
     * 构建equals的sql filter
     *
     */
    public SqlFilterBuilder buildEqualsSqlFilter(String key, Object value){
        filters.add(SqlFilter.eq(key, value));
        return this;
    }

    /**
     * 构建大于，小于 的sql filter
     */
    public SqlFilterBuilder buildBetweenSqlFilter(String key, Object start, Object end) {
        // The bounds are strict; a null bound is skipped, so with both null no filter is added.
        if(null != start) filters.add(SqlFilter.gt(key, start));
        if(null != end) filters.add(SqlFilter.lt(key, end));

        return this;
    }

    /**
     * 获取编辑好的sql filters
     * @return
     */
    public List<SqlFilter> get(){
        return filters;
    }

    /**
     * 获取一个builder实例
     *
     * @return
     */
    public static SqlFilterBuilder newInstance() {
        return new SqlFilterBuilder();
    }

    /**
     * 构建大于等于，小于等于 的sql filter
     */
    public SqlFilterBuilder buildBetweenSqlFilter2(String key, Object start, Object end) {
        // Unlike buildBetweenSqlFilter, both bounds here are inclusive.
        if(null != start) {
            get().add(SqlFilter.ge(key, start));
        }
        if(null != end) {
            get().add(SqlFilter.le(key, end));
        }
        return this;
    }

    /**
     * 时间范围搜索 大于等于，小于等于
     * @param key 属性字段
     * @param start "2019-02-11 00:00:00"
     * @param end "2019-02-21 00:00:00"
     * @return
     */
    public SqlFilterBuilder buildTimeBetweenSqlFilter(String key, String start, String end){
        // A 10-character date-only value is widened to the whole day: start gains 00:00:00 and end
        // gains 23:59:59. A value of any other length passes through unchanged.
        if(null != start) get().add(SqlFilter.ge(key, start.length() == 10? start+" 00:00:00": start));
        if(null != end) get().add(SqlFilter.le(key, end.length() ==  10? end+" 23:59:59": end));
        return this;
    }

    /**
     * 获取模糊查询sqlfilter
     * @param param
     * @param property
     * @return
     */
    public static <PARAM> SqlFilter buildFuzzyParam(PARAM param,String property){
        SqlFilter filter=new SqlFilter();
        filter.setProperty(property);
        filter.setOperator(SqlFilter.Operator.like);
        // The value is a StringBuilder holding %param%; a null param yields %null%, since
        // StringBuilder appends the text null.
        filter.setValue(new StringBuilder("%").append(param).append("%"));
        return filter;
    }

    /**
     * 获取集合查询sqlfilter
     * @param param
     * @param property
     * @return
     */
    public static <PARAM> SqlFilter buildInParam(PARAM param,String property){
        SqlFilter filter=new SqlFilter();
        filter.setProperty(property);
        filter.setOperator(SqlFilter.Operator.in);
        filter.setValue(param);
        return filter;
    }

    /**
     * 不等于filter
     *
     * @param key
     * @param value
     * @return
     */
    public static SqlFilterBuilder buildNotEqualsSqlFilter(String key, Object value) {
        // Returns a new builder holding this one filter, so it starts a chain instead of adding to
        // an existing builder.
        SqlFilterBuilder sqlFilterBuilder = newInstance();
        sqlFilterBuilder.get().add(SqlFilter.ne(key, value));
        return sqlFilterBuilder;
    }

}
