/*
 * Collects SqlFilter conditions in call order and attaches them to a fresh entity of the requested
 * class. Each condition method appends one filter and returns the same builder, so calls chain;
 * eo() writes the list into the entity, while filters() returns the list alone.
 */
package com.brasanor.yundt.cube.center.trade.api.utils;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Chains sql filters onto a new eo of the given class: create(ChannelEo.class).in("id", ids).eo(),
 * or collects them alone: create(ChannelEo.class).like("code", code).filters().
 */
public class SqlFilterBuilder<T extends BaseEo> {

    private final T eo;

    /**
     * Filters keep the order in which the condition methods were called; the ArrayList is
     * unsynchronised, so one builder belongs to one thread.
     */
    private final List<SqlFilter> filters = new ArrayList<>();

    private SqlFilterBuilder(T eo) {
        this.eo = eo;
    }

    public static <T extends BaseEo> SqlFilterBuilder<T> create(Class<T> eoClass) {
        // BeanUtils.instantiateClass needs a usable no-argument constructor and throws
        // BeanInstantiationException otherwise.
        return new SqlFilterBuilder<>(BeanUtils.instantiateClass(eoClass));
    }

    public SqlFilterBuilder<T> eq(String property, Object value) {
        filters.add(SqlFilter.eq(property, value));
        return this;
    }

    public SqlFilterBuilder<T> in(String property, Object values) {
        filters.add(SqlFilter.in(property, values));
        return this;
    }

    public SqlFilterBuilder<T> like(String property, Object value) {
        filters.add(SqlFilter.like(property, value));
        return this;
    }

    public SqlFilterBuilder<T> ge(String property, Object value) {
        filters.add(SqlFilter.ge(property, value));
        return this;
    }

    public SqlFilterBuilder<T> le(String property, Object value) {
        filters.add(SqlFilter.le(property, value));
        return this;
    }

    public SqlFilterBuilder<T> isNotNull(String property) {
        filters.add(SqlFilter.isNotNull(property));
        return this;
    }

    /**
     * Can be called more than once; each call sets the current filter list on the same eo
     * instance.
     */
    public T eo() {
        eo.setSqlFilters(filters);
        return eo;
    }

    public List<SqlFilter> filters() {
        return filters;
    }
}
