/*
 * Declares single and batch add, update, remove and query operations on item media records, plus
 * lookups that return response dtos by item id or by a list of ids.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;

import java.util.List;
import java.util.Map;

public interface IItemMediasService {

    void modifyItemMedias(ItemMediasEo itemMediasEo);

    void removeItemMedias(ItemMediasEo itemMediasEo);

    Long addItemMedias(ItemMediasEo itemMediasEo);

    List<ItemMediasEo> queryItemMedias(ItemMediasEo itemMediasEo);

    void addBatchItemMedias(List<ItemMediasEo> mediasList);

    /**
     * Batch removal takes a list of ids, while single removal takes a whole ItemMediasEo.
     */
    void removeBatchItemMedias(List<Long> ids);

    Map<Long, String> getMainPicByItemIds(List<Long> ids);

    List<ItemMediasRespDto> queryByItemId(Long itemId);

    List<ItemMediasRespDto> queryByItemIds(List<Long> ids);
}
