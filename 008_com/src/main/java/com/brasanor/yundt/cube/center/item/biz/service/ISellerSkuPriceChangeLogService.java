package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.dao.eo.SellerSkuPriceChangeLogEo;

import java.util.List;

/**
 * 商品价格变更记录
 *
 */
public interface ISellerSkuPriceChangeLogService {
    /**
     * 添加
     *
     * @param eo 实体
     * @return int
     */
    int add(SellerSkuPriceChangeLogEo eo);

    /**
     * 批量添加
     *
     * @param eo 实体集合
     */
    void addBatch(List<SellerSkuPriceChangeLogEo> eo);
}
