/*
 * Adds inclusive range conditions to a wrapped SqlFilterBuilder and offers static helpers that
 * build single like, in and not-equals SqlFilter objects. The range methods append to the wrapped
 * builder's filter list and return that wrapped builder, not this object. Chained calls therefore
 * continue on the SqlFilterBuilder, and repeated calls on one instance add to the same list.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils;

import com.brasanor.eo.SqlFilter;

public class BizSqlFilterBuilder {
    private SqlFilterBuilder sqlFilterBuilder;
    private BizSqlFilterBuilder(SqlFilterBuilder sqlFilterBuilder){
        this.sqlFilterBuilder = sqlFilterBuilder;
    }

    public static BizSqlFilterBuilder newInstance(){
        return new BizSqlFilterBuilder(SqlFilterBuilder.newInstance());
    }

    /**
     * 构建范围查询查询筛选器(含等于)
     *
     * @param key   字段对应key
     * @param start 范围起始
     * @param end   范围结束
     * @return SqlFilterBuilder 筛选条件构造器
     */
    public SqlFilterBuilder buildBetweenSqlFilter2(String key, Object start, Object end) {
        // Each bound is added only when non-null, so passing just start gives an open upper end
        // (key >= start only).
        if (null != start) {
            sqlFilterBuilder.get().add(SqlFilter.ge(key, start));
        }
        if (null != end) {
            sqlFilterBuilder.get().add(SqlFilter.le(key, end));
        }
        return sqlFilterBuilder;
    }

    /**
     * 构建(时间)范围查询查询筛选器, 左闭右闭
     *
     * @param key   字段对应key
     * @param start 范围起始(无具体时间默认拼接 00:00:00)
     * @param end   范围结束(无具体时间默认拼接 23:59:59)
     * @return SqlFilterBuilder 筛选条件构造器
     */
    public SqlFilterBuilder buildTimeBetweenSqlFilter(String key, String start, String end) {
        // A string of exactly 10 characters is taken as a date without time and widened to the
        // start of that day; any other length is used as given.
        if (null != start) {
            sqlFilterBuilder.get()
                    .add(SqlFilter.ge(key,
                            (start.length() == 10 )? start + " 00:00:00" : start));
        }
        // Likewise a 10-character end becomes the last second of that day, so the whole end day
        // falls inside the range.
        if (null != end) {
            sqlFilterBuilder.get()
                    .add(SqlFilter.le(key,
                            (end.length() == 10) ? end + " 23:59:59": end));
        }
        return sqlFilterBuilder;
    }

    public static <PARAM extends Object> SqlFilter buildFuzzyParam(PARAM param,String property){
        SqlFilter filter = new SqlFilter();
        filter.setProperty(property);
        filter.setOperator(SqlFilter.Operator.like);
        // The value is a StringBuilder wrapping the parameter in % on both sides, so it matches
        // the text anywhere in the column.
        filter.setValue(new StringBuilder("%").append(param).append("%"));
        return filter;
    }

    /**
     * 构建参数筛选器
     * @param param 值
     * @param property 字段
     * @param <PARAM> 值类型
     * @return in筛选器
     */
    public static <PARAM extends Object> SqlFilter buildInParam(PARAM param, String property){
        SqlFilter filter = new SqlFilter();
        filter.setProperty(property);
        filter.setOperator(SqlFilter.Operator.in);
        filter.setValue(param);
        return filter;
    }

    /**
     * 构建不等于筛选器
     * @param key 字段
     * @param value 值
     * @return SqlFilterBuilder 筛选条件构造器
     */
    public static SqlFilterBuilder buildNotEqualsSqlFilter(String key,Object value){
        // Uses a fresh builder that is not tied to any BizSqlFilterBuilder instance.
        SqlFilterBuilder sqlFilterBuilder = SqlFilterBuilder.newInstance();
        sqlFilterBuilder.get().add(SqlFilter.ne(key,value));
        return sqlFilterBuilder;
    }
}
