package com.brasanor.yundt.cube.center.user.biz.utils;

import com.github.pagehelper.PageInfo;
import org.springframework.beans.BeanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Pages held in memory: a page cut from a whole list, and a page whose rows are converted to
 * another type.
 */
public class PageInfoUtil {

    private PageInfoUtil() {
    }

    /**
     * Cuts page pageNum (1-based) of pageSize rows from the whole list; total and pages count the
     * whole list.
     */
    public static <T> PageInfo<T> doPage(List<T> list, Integer pageNum, Integer pageSize) {
        int total = list.size();
        int from = Math.min(Math.max(pageNum - 1, 0) * pageSize, total);
        int to = Math.min(from + pageSize, total);
        PageInfo<T> page = new PageInfo<>(new ArrayList<>(list.subList(from, to)));
        int pages = (total + pageSize - 1) / pageSize;
        page.setTotal(total);
        page.setPageNum(pageNum);
        page.setPageSize(pageSize);
        page.setPages(pages);
        page.setSize(to - from);
        page.setStartRow(to > from ? from + 1L : 0L);
        page.setEndRow(to);
        page.setIsFirstPage(pageNum <= 1);
        page.setIsLastPage(pageNum >= pages);
        page.setHasPreviousPage(pageNum > 1);
        page.setHasNextPage(pageNum < pages);
        page.setPrePage(pageNum > 1 ? pageNum - 1 : 0);
        page.setNextPage(pageNum < pages ? pageNum + 1 : 0);
        return page;
    }

    /**
     * The same page (numbers and totals) with each row converted.
     */
    public static <S, T> PageInfo<T> convert(PageInfo<S> source, Function<S, T> converter) {
        PageInfo<T> page = new PageInfo<>();
        BeanUtils.copyProperties(source, page, "list");
        List<S> rows = source.getList() == null ? new ArrayList<>() : source.getList();
        page.setList(rows.stream().map(converter).collect(Collectors.toList()));
        return page;
    }
}
