/*
 * Converts a PageHelper page of P beans into a page of T beans. Each element becomes a new
 * instance of the target class, filled by Spring BeanUtils, which copies properties whose names
 * match. The paging fields are then copied onto a new PageInfo with list excluded, and the
 * converted list is set on it.
 */
package com.brasanor.yundt.cube.center.user.biz.utils;

import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;

/**
 * <pre>
 *      分页数据结果转换类
 * </pre>
 */
public class DataConverter<T, P> {


    public PageInfo<T> convertPageData(PageInfo<P> data, Class<T> clazz) {
        List<T> results = data.getList().stream()
                .map(n -> {
                    T dto = null;
                    try {
                        // The target class needs an accessible no-arg constructor. Otherwise the
                        // reflection error is wrapped in a RuntimeException, which stops the whole
                        // stream.
                        dto = clazz.newInstance();
                    } catch (InstantiationException | IllegalAccessException ex) {
                        throw new RuntimeException("数据转换异常", ex);
                    }
                    BeanUtils.copyProperties(n, dto);
                    return dto;

                })
                .collect(Collectors.toList());
        PageInfo<T> resultPage = new PageInfo<T>();
        // list is skipped because its elements are of the source type. setList then puts in the
        // converted entries.
        BeanUtils.copyProperties(data, resultPage, "list");
        resultPage.setList(results);
        return resultPage;
    }

    /**
     * Returns a raw-typed converter, so its type arguments are checked only where the result is
     * assigned.
     */
    public static DataConverter buildConverter() {
        try {
            return DataConverter.class.newInstance();
        } catch (InstantiationException | IllegalAccessException ex) {
            throw new RuntimeException("数据转换异常", ex);
        }
    }
}
