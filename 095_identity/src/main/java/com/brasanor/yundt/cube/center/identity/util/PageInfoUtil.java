/*
 * Pages an in-memory list into a PageHelper PageInfo by computing every paging field from the list
 * size, the one-based page number and the page size, then attaching the matching sublist; doPage
 * only delegates here.
 */
package com.brasanor.yundt.cube.center.identity.util;

import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class PageInfoUtil {
    public static <T> PageInfo<T> doPage(List<T> targetList, Integer targetPageNum, Integer targetPageSize) {
        return pageInfoTool(targetList, targetPageNum, targetPageSize);
    }

    private static <T> PageInfo<T> pageInfoTool(List<T> targetList, Integer targetPageNum, Integer targetPageSize) {
        PageInfo<T> resultPageInfo = new PageInfo<T>(targetList);
        int start = 0;
        int end = 0;
        int totalPages = 0;
        int totalRecord = 0;
        int pageSize = 0;
        int size = 0;
        int number = 0;
        // Both Integers are unboxed here and pageSize later divides, so neither may be null and
        // pageSize must be above zero.
        size = targetPageSize;
        number = targetPageNum;
        pageSize = targetPageSize;
        totalRecord = targetList.size();

        resultPageInfo.setTotal(totalRecord);
        resultPageInfo.setPageSize(size);
        resultPageInfo.setPageNum(number);
        // Item count of the requested page, clamped at 0: 25 items, page 3, size 10 gives min(10,
        // 25 - 20) = 5; page 5 gives max(0, -15) = 0.
        resultPageInfo.setSize(Math.max(0, Math.min(pageSize, totalRecord - (number - 1) * pageSize)));

        //计算页数 少于一页 算一页  大于一页少于两页 按两页算
        if (totalRecord % pageSize == 0) {
            totalPages = totalRecord / pageSize;
        } else {
            totalPages = (totalRecord / pageSize) + 1;
        }
        resultPageInfo.setPages(totalPages);

        if (number == 1) {//首页
            resultPageInfo.setHasPreviousPage(false);
            resultPageInfo.setPrePage(0);
            resultPageInfo.setIsFirstPage(true);
        } else {
            start = resultPageInfo.getPageSize() * (resultPageInfo.getPageNum() - 1);
            resultPageInfo.setHasPreviousPage(true);
            resultPageInfo.setPrePage(number - 1);
            resultPageInfo.setIsFirstPage(false);
        }
        resultPageInfo.setStartRow((number - 1) * pageSize);
        //设置是否为尾页相关信息
        if ((start + resultPageInfo.getPageSize()) >= resultPageInfo.getTotal()) {
            end = totalRecord;
            resultPageInfo.setHasNextPage(false);
            resultPageInfo.setIsLastPage(true);
            resultPageInfo.setEndRow(totalRecord);
        } else {
            end = start + resultPageInfo.getPageSize();
            resultPageInfo.setHasNextPage(true);
            resultPageInfo.setNextPage(number + 1);
            resultPageInfo.setIsLastPage(false);
            resultPageInfo.setEndRow(number * pageSize);
        }
        // Past the last page start is not below end (page 5: start 40, end 25), so an empty list
        // is attached instead of calling subList.
        if (start < end && end <= totalRecord) {
            resultPageInfo.setList(targetList.subList(start, end));
        } else {
            resultPageInfo.setList(new ArrayList<>());
        }

        //根据是否为空调整开始行数和结束行数
        if (resultPageInfo.getSize() == 0) {
            resultPageInfo.setStartRow(0L);
            resultPageInfo.setEndRow(0L);
        } else {
            // Converts to one-based rows: page 3 above ends with startRow 21 and endRow 21 - 1 + 5
            // = 25.
            resultPageInfo.setStartRow(resultPageInfo.getStartRow() + 1L);
            resultPageInfo.setEndRow(resultPageInfo.getStartRow() - 1L + resultPageInfo.getSize());
        }

        resultPageInfo.setPages(totalPages);
        // Next page number while one exists, else the page count: page 1 of 3 gives 2, page 3 of 3
        // gives 3.
        resultPageInfo.setNavigateLastPage(totalPages > number ? number + 1 : totalPages);

        return resultPageInfo;

    }
}
