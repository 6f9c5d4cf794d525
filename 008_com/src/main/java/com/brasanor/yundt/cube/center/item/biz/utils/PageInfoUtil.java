/*
 * Pages a list that is already fully loaded into a PageHelper PageInfo.
 */
package com.brasanor.yundt.cube.center.item.biz.utils;

import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class PageInfoUtil {

    /**
     * 内存分页：从已全部加载的列表中取第 pageNum 页（从 1 开始）
     */
    public static <T> PageInfo<T> selectPage(List<T> list, Integer pageNum, Integer pageSize) {
        int total = list.size();
        // Both bounds are clamped to the list size, so a page past the end is empty; 25 items at
        // page 3, size 10, give the slice 20 to 25.
        int from = Math.min(Math.max(pageNum - 1, 0) * pageSize, total);
        int to = Math.min(from + pageSize, total);
        PageInfo<T> pageInfo = new PageInfo<>(new ArrayList<>(list.subList(from, to)));
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        pageInfo.setTotal(total);
        // Ceiling division: 25 items at size 10 make 3 pages.
        pageInfo.setPages(pageSize > 0 ? (total + pageSize - 1) / pageSize : 0);
        pageInfo.setSize(to - from);
        return pageInfo;
    }
}
