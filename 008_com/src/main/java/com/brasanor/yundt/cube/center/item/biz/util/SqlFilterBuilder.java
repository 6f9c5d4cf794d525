/*
 * Collects SqlFilter conditions in call order and attaches them to one eo instance, created
 * reflectively through the class's no-argument constructor. The filters stay in the builder's list
 * until eo() sets them on the eo. create wraps any reflection failure, such as a missing or
 * inaccessible no-argument constructor, in an IllegalArgumentException.
 */
package com.brasanor.yundt.cube.center.item.biz.util;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Chains sql filters onto a new eo of the given class: create(ItemEo.class).eq("code", code).eo().
 */
public class SqlFilterBuilder<T extends BaseEo> {

    private final T eo;

    private final List<SqlFilter> filters = new ArrayList<>();

    protected SqlFilterBuilder(T eo) {
        this.eo = eo;
    }

    public static <T extends BaseEo> SqlFilterBuilder<T> create(Class<T> clazz) {
        try {
            return new SqlFilterBuilder<>(clazz.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
        }
    }

    public SqlFilterBuilder<T> eq(String property, Object value) {
        filters.add(SqlFilter.eq(property, value));
        return this;
    }

    /**
     * A single collection argument is used as the value list itself.
     */
    public SqlFilterBuilder<T> in(String property, Object... values) {
        // Keeps a collection from becoming a single element: in("id", ids) uses the elements of
        // ids, while in("id", 1L, 2L) uses the two values; the values are then copied into a new
        // list.
        Collection<?> list = values.length == 1 && values[0] instanceof Collection ? (Collection<?>) values[0] : Arrays.asList(values);
        filters.add(SqlFilter.in(property, new ArrayList<>(list)));
        return this;
    }

    /**
     * Returns the same eo instance on every call.
     */
    public T eo() {
        eo.setSqlFilters(filters);
        return eo;
    }
}
