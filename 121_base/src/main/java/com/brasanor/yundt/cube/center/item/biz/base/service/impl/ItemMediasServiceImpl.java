/*
 * Wraps ItemMediasDas for an item's media rows: insert, update, delete, batch forms, and lookups
 * by one or several item ids. Most writes reject a null argument with a business exception before
 * calling the DAS. Results by item id are converted to response DTOs. getMainPicByItemIds reduces
 * the rows to one path per item.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description :商品媒体信息相关操作实现类
 */

@Service("itemMediasService")
public class ItemMediasServiceImpl implements IItemMediasService {

    @Resource
    private ItemMediasDas itemMediasDas;

    /**
     * Unlike the other writes, there is no null guard here. The eo goes straight to a selective
     * update.
     */
    @Override
    @Transactional
    public void modifyItemMedias(ItemMediasEo itemMediasEo) {
        itemMediasDas.updateSelective(itemMediasEo);
    }

    @Override
    @Transactional
    public void removeItemMedias(ItemMediasEo itemMediasEo) {
        if (itemMediasEo == null) {
            throw new ItemBusinessRuntimeException("itemId不能为空");
        }
        itemMediasDas.delete(itemMediasEo);
    }

    @Override
    @Transactional
    public Long addItemMedias(ItemMediasEo itemMediasEo) {
        if (itemMediasEo == null) {
            throw new ItemBusinessRuntimeException("多媒体信息对象不能为空");
        }
        itemMediasDas.insert(itemMediasEo);
        return itemMediasEo.getId();
    }

    /**
     * Reads run inside a transaction here, although the by-item lookups below do not.
     */
    @Override
    @Transactional
    public List<ItemMediasEo> queryItemMedias(ItemMediasEo itemMediasEo) {
        if (itemMediasEo == null) {
            throw new ItemBusinessRuntimeException("查询对象不能为空");
        }
        return itemMediasDas.select(itemMediasEo);
    }

    @Override
    @Transactional
    public void addBatchItemMedias(List<ItemMediasEo> itemMediasEoList) {
        // Only a null list is rejected. An empty list still reaches insertBatch.
        if (itemMediasEoList == null) {
            throw new ItemBusinessRuntimeException("新增对象不能为空");
        }
        itemMediasDas.insertBatch(itemMediasEoList);
    }

    @Override
    @Transactional
    public void removeBatchItemMedias(List<Long> ids) {
        // Only a null id list is rejected. An empty list goes to deleteBatchMedias as is.
        if (ids == null) {
            throw new ItemBusinessRuntimeException("删除条件不能为空");
        }
        itemMediasDas.deleteBatchMedias(ids);
    }

    /**
     * Keeps the first row's path1 for each item in the order the DAS returns rows, and ignores
     * later rows. For rows (item 5, a), (item 5, b), (item 9, c) the result is {5=a, 9=c}. Items
     * with no media are absent, and no rows gives an empty map.
     */
    @Override
    public Map<Long, String> getMainPicByItemIds(List<Long> itemIds) {
        Map<Long, String> result = new HashMap<Long, String>();
        List<ItemMediasEo> itemMediasEos = itemMediasDas.selectByItemIds(itemIds);
        if (CollectionUtils.isNotEmpty(itemMediasEos)) {
            for (ItemMediasEo eo : itemMediasEos) {
                if (!result.containsKey(eo.getItemId())) {
                    result.put(eo.getItemId(), eo.getPath1());
                }
            }
        }
        return result;
    }

    @Override
    public List<ItemMediasRespDto> queryByItemId(Long itemId) {
        // The id goes to the DAS unchecked; the DTO list starts empty and is filled by
        // eoList2DtoList.
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemId(itemId);
        List<ItemMediasRespDto> itemMediasDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemMediasEoList, itemMediasDtoList, ItemMediasRespDto.class);
        return itemMediasDtoList;
    }

    @Override
    public List<ItemMediasRespDto> queryByItemIds(List<Long> itemIds) {
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemIds(itemIds);
        List<ItemMediasRespDto> itemMediasDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemMediasEoList, itemMediasDtoList, ItemMediasRespDto.class);
        return itemMediasDtoList;
    }
}
