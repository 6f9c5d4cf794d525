/*
 * Declares operations on item bundle relation records: single and batch adds, removal by id, by
 * item id or by a list of records, an update, and queries by id, by page or as a list, each
 * filtered by an ItemBundleRelationEo.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IBundleItemService {

    /**
     * The batch add returns an int, while the single add returns a Long.
     */
    int addBundleItemBatch(List<ItemBundleRelationEo> list);

    Long addBundleItem(ItemBundleRelationEo eo);

    void removeById(Long id);

    void removeByItemId(Long id);

    /**
     * Bulk removal takes whole relation records, not ids.
     */
    void removeByIds(List<ItemBundleRelationEo> list);

    void modifyBundleItem(ItemBundleRelationEo eo);

    ItemBundleRelationEo queryById(Long id);

    PageInfo<ItemBundleRelationEo> queryByPage(ItemBundleRelationEo eo, Integer pageNum, Integer pageSize);

    List<ItemBundleRelationEo> queryByList(ItemBundleRelationEo eo);

}
