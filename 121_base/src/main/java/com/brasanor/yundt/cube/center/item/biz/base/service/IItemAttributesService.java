/*
 * Declares create, remove, update and query operations on item attribute records as
 * ItemAttributesEo entities, plus two queries that return ItemAttributesRespDto for one item or
 * for a list of item ids.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IItemAttributesService {

    /**
     * Both batch operations return an int, while the single add returns a Long.
     */
    int addPropBatch(List<ItemAttributesEo> itemAttributes);

    Long addProp(ItemAttributesEo itemAttributesEo);

    void removeById(Long id);

    void removeByItemId(Long id);

    /**
     * Takes whole records rather than ids.
     */
    int removeByIds(List<ItemAttributesEo> list);

    void modifyProp(ItemAttributesEo itemAttributesEo);

    ItemAttributesEo queryById(Long id);

    PageInfo<ItemAttributesEo> queryByPage(ItemAttributesEo itemAttributesEo, Integer pageNum, Integer pageSize);

    List<ItemAttributesEo> queryByItemIds(List<Long> ids);

    List<ItemAttributesEo> queryByList(ItemAttributesEo itemAttributesEo);

    /**
     * queryByItemIds returns entities for a list of ids, whereas this method and
     * queryItemAttrByItemIdList return response dtos.
     */
    List<ItemAttributesRespDto> queryByItemId(Long itemId);

    List<ItemAttributesRespDto> queryItemAttrByItemIdList(List<Long> itemIds);
}
