/*
 * Collects SqlFilter conditions in call order through chained methods, then either sets them on a
 * freshly built entity object or returns the bare list. create(Class) needs a reachable
 * no-argument constructor; any reflective failure comes back wrapped in IllegalArgumentException.
 */
package com.brasanor.yundt.cube.center.inventory.api.utils;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Chains sql filters onto a new eo of the given class: create(CargoEo.class).eq("code", code).eo(),
 * or collects them alone: create().eq("related_id", id).filters().
 */
public class SqlFilterBuilder<T extends BaseEo> {

    /**
     * Null when built with create(); the filters then reach callers through filters().
     */
    private final T eo;

    /**
     * Each chained call appends here and nothing is merged, so calling eq twice on one property
     * adds two filters.
     */
    private final List<SqlFilter> filters = new ArrayList<>();

    private SqlFilterBuilder(T eo) {
        this.eo = eo;
    }

    public static <T extends BaseEo> SqlFilterBuilder<T> create(Class<T> clazz) {
        try {
            return new SqlFilterBuilder<>(clazz.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
        }
    }

    public static SqlFilterBuilder<BaseEo> create() {
        return new SqlFilterBuilder<>(null);
    }

    public SqlFilterBuilder<T> eq(String property, Object value) {
        filters.add(SqlFilter.eq(property, value));
        return this;
    }

    public SqlFilterBuilder<T> ne(String property, Object value) {
        filters.add(SqlFilter.ne(property, value));
        return this;
    }

    public SqlFilterBuilder<T> like(String property, Object value) {
        filters.add(SqlFilter.like(property, value));
        return this;
    }

    public SqlFilterBuilder<T> gt(String property, Object value) {
        filters.add(SqlFilter.gt(property, value));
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

    public SqlFilterBuilder<T> lt(String property, Object value) {
        filters.add(SqlFilter.lt(property, value));
        return this;
    }

    /**
     * A single collection is used as the value list, a single string as a comma separated list.
     */
    public SqlFilterBuilder<T> in(String property, Object... values) {
        // Example: in("id", 1, 2) gives [1, 2]; in("id", list) uses the list's elements;
        // in("code", "a,b") splits into a and b, with no trimming of spaces.
        Collection<?> list = Arrays.asList(values);
        if (values.length == 1 && values[0] instanceof Collection) {
            list = (Collection<?>) values[0];
        } else if (values.length == 1 && values[0] instanceof String) {
            list = Arrays.asList(((String) values[0]).split(","));
        }
        // The new ArrayList copies the values, so later changes to a passed collection do not
        // reach the filter.
        filters.add(SqlFilter.in(property, new ArrayList<>(list)));
        return this;
    }

    public T eo() {
        // Sets the builder's own list, so filters added after eo() also show on the returned
        // object.
        eo.setSqlFilters(filters);
        return eo;
    }

    public List<SqlFilter> filters() {
        return filters;
    }
}
