/*
 * Declares add, batch add, query and delete operations on item price records.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;

import java.util.List;

public interface IItemPriceService {

    Long addItemPrice(ItemPriceEo eo);

    void addBatchItemPrice(List<ItemPriceEo> list);

    List<ItemPriceEo> queryItemPriceById(Long itemId);

    List<ItemPriceEo> queryItemPrice(ItemPriceEo eo);

    void deleteItemPrice(ItemPriceEo eo);

    /**
     * Batch removal takes a list of sku ids, while single deletion takes an ItemPriceEo.
     */
    void removeBatchItemPrice(List<Long> skuIds);

}
