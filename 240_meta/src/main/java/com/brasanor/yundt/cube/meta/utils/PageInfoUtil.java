/*
 * Paginates an in-memory list and builds a PageHelper PageInfo describing that slice.
 */
package com.brasanor.yundt.cube.meta.utils;

import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class PageInfoUtil {

    private PageInfoUtil() {
    }

    public static <T> PageInfo<T> doPage(List<T> list, Integer pageNum, Integer pageSize) {
        int total = list.size();
        // Page numbers below 1 start at index 0, and the offset is capped at the list size. For
        // example, 23 items with page 3 of size 10 give from 20, to 23 and pages (23+9)/10 = 3. A
        // pageSize of 0 throws ArithmeticException at the pages division.
        int from = Math.min(Math.max(pageNum - 1, 0) * pageSize, total);
        int to = Math.min(from + pageSize, total);
        PageInfo<T> page = new PageInfo<>(new ArrayList<>(list.subList(from, to)));
        int pages = (total + pageSize - 1) / pageSize;
        page.setTotal(total);
        page.setPageNum(pageNum);
        page.setPageSize(pageSize);
        page.setPages(pages);
        page.setSize(to - from);
        page.setIsFirstPage(pageNum <= 1);
        page.setIsLastPage(pageNum >= pages);
        page.setHasPreviousPage(pageNum > 1);
        page.setHasNextPage(pageNum < pages);
        return page;
    }
}
