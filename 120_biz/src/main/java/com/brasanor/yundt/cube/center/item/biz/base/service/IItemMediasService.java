/*
 * Declares single and batch add, modify, remove and query operations on item media records
 * (ItemMediasEo).
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;

import java.util.List;

/**
 * 商品多媒体
 */
public interface IItemMediasService {

    void modifyItemMedias(ItemMediasEo param);

    /**
     * Removal takes a whole ItemMediasEo, whereas removeBatchItemMedias takes only a list of ids.
     */
    void removeItemMedias(ItemMediasEo param);

    /**
     * Returns the Long key of the new record; addBatchItemMedias returns nothing.
     */
    Long addItemMedias(ItemMediasEo param);

    List<ItemMediasEo> queryItemMedias(ItemMediasEo param);

    /**
     * 批量保存多媒体
     * @param itemMediaList
     */
    void addBatchItemMedias(List<ItemMediasEo> itemMediaList);

    /**
     *  批量删除
     * @param ids
     */
    void removeBatchItemMedias(List<Long> ids);
}
