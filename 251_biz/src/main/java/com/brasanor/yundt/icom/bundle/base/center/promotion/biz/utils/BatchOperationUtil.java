/*
 * Runs an action over a collection in consecutive batches of at most 500 elements, handing the
 * batches over in order.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

/**
 * 批量操作工具类
 */
public class BatchOperationUtil {
    private BatchOperationUtil(){}

    /**
     * 按每批500条分批执行查询操作
     * @param data 新增数据
     * @param action 批量操作
     * @param <T> 数据源类型
     */
    public static <T> void batchQuery(Collection<T> data,
                                          Consumer<? super List<T>> action){
        // E.g. 1201 elements give batches of 500, 500 and 201; an empty collection gives no
        // batches and no calls.
        List<List<T>> batchIds = Lists.partition(Lists.newLinkedList(data), 500);
        batchIds.forEach(action);
    }
}
