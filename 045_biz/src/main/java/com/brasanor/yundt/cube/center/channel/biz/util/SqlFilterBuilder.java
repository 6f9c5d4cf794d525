/*
 * Collects SqlFilter conditions into one list through chained calls, starting from newInstance or
 * buildNotEqualsSqlFilter because the constructor is private. get hands out the builder's own list
 * rather than a copy, so filters added afterwards appear in a list already returned. Two static
 * helpers build a single like or in filter outside any builder.
 */
package com.brasanor.yundt.cube.center.channel.biz.util;

import com.brasanor.eo.SqlFilter;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * 构建 SqlFilter 的工具
 *
 */
public class SqlFilterBuilder {
    /**
     * Some methods add through get(), which returns this same list, so both styles of adding fill
     * one list in call order.
     */
    private final List<SqlFilter> filters =  new LinkedList<>();
    private SqlFilterBuilder() {}

    public SqlFilterBuilder  buildInSqlFilter(String key,Collection<?> data){
        filters.add(SqlFilter.in(key,data));
        return  this;
    }

    public SqlFilterBuilder buildEqualsSqlFilter(String key,Object value){
        filters.add(SqlFilter.eq(key,value));
        return this;
    }

    /**
     * Bounds are strict (greater than start, less than end), so values equal to a bound are
     * excluded; a null bound is skipped, and two nulls add nothing.
     */
    public SqlFilterBuilder buildBetweenSqlFilter(String key,Object start,Object end){
        if(null != start){
            filters.add(SqlFilter.gt(key,start));
        }
        if(null != end){
            filters.add(SqlFilter.lt(key,end));
        }
        return this;
    }

    public List<SqlFilter> get(){
        return filters;
    }

    public static SqlFilterBuilder newInstance(){
        return new SqlFilterBuilder();
    }

    /**
     * Same as buildBetweenSqlFilter but inclusive, using ge and le, so values equal to a bound
     * match.
     */
    public SqlFilterBuilder buildBetweenSqlFilter2(String key,Object start,Object end){
        if(null != start){
            get().add(SqlFilter.ge(key,start));
        }
        if(null != end){
            get().add(SqlFilter.le(key,end));
        }
        return this;
    }

    /**
     * A 10-character start gets " 00:00:00" appended and a 10-character end gets " 23:59:59", so
     * date-only input covers whole days; strings of any other length pass unchanged.
     */
    public SqlFilterBuilder buildTimeBetweenSqlFilter(String key,String start,String end){
        if(null != start){
            get().add(SqlFilter.ge(key,start.length()==10?start+" 00:00:00":start));
        }
        if(null != end){
            get().add(SqlFilter.le(key,end.length()==10?end+ " 23:59:59":end));
        }
        return this;
    }

    /**
     * 构建模糊查询参数
     * @param param
     * @param property
     * @return
     */
    public static <PARAM> SqlFilter buildFuzzyParam(PARAM param, String property){
        SqlFilter filter = new SqlFilter();
        filter.setProperty(property);
        filter.setOperator(SqlFilter.Operator.like);
        // The value becomes "%" + param + "%" as a StringBuilder rather than a String, so a param
        // "abc" matches any value containing "abc".
        filter.setValue(new StringBuilder("%").append(param).append("%"));
        return filter;
    }

    /**
     * 构建 in 参数
     * @param param
     * @param property
     * @return
     */
    public static <PARAM> SqlFilter buildInParam(PARAM param, String property){
        SqlFilter filter = new SqlFilter();
        filter.setProperty(property);
        filter.setOperator(SqlFilter.Operator.in);
        filter.setValue(param);
        return filter;
    }

    /**
     * Returns a fresh builder that already holds one not-equal filter, so further conditions can
     * be chained onto it.
     */
    public static SqlFilterBuilder buildNotEqualsSqlFilter(String key,Object value){
        SqlFilterBuilder sqlFilterBuilder = newInstance();
        sqlFilterBuilder.get().add(SqlFilter.ne(key,value));
        return sqlFilterBuilder;
    }
}
