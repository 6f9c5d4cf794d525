/*
 * Provides a Spring service over ItemMediasDas for an item's media records: it inserts, updates,
 * deletes and queries them one at a time or in batches, and looks them up by item or SKU ids.
 * Every write and the example query run under @Transactional, and each of these except
 * modifyItemMedias rejects a null argument with ItemBusinessRuntimeException before touching the
 * DAS. The id-based lookups return ItemMediasRespDto lists copied from the entities by DtoHelper,
 * while getMainPicByItemIds reduces the rows to one path per item.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("itemMediasService")
public class ItemMediasServiceImpl implements IItemMediasService {
    @Resource
    private ItemMediasDas itemMediasDas;

    @Transactional
    @Override
    public void modifyItemMedias(ItemMediasEo itemMediasEo) {
        itemMediasDas.updateSelective(itemMediasEo);
    }

    @Transactional
    @Override
    public void removeItemMedias(ItemMediasEo itemMediasEo){
        // A null entity is rejected before delete is reached, so the DAS never receives a null
        // delete condition.
        if(null == itemMediasEo){
            throw new ItemBusinessRuntimeException("itemId不能为空");
        }
        itemMediasDas.delete(itemMediasEo);
    }

    @Transactional
    @Override
    public Long addItemMedias(ItemMediasEo itemMediasEo){
        if(null == itemMediasEo){
            throw new ItemBusinessRuntimeException("多媒体信息对象不能为空");
        }
        itemMediasDas.insert(itemMediasEo);
        // The id is read back from the same entity object that was passed to insert, so it is
        // whatever value the insert left on that object.
        return itemMediasEo.getId();
    }

    @Transactional
    @Override
    public List<ItemMediasEo> queryItemMedias(ItemMediasEo itemMediasEo){
        if(null == itemMediasEo){
            throw new ItemBusinessRuntimeException("查询对象不能为空");
        }
        // The entity acts as a query-by-example condition for select.
        return itemMediasDas.select(itemMediasEo);
    }

    @Transactional
    @Override
    public void addBatchItemMedias(List<ItemMediasEo> itemMediasEoList) {
        if(null == itemMediasEoList){
            throw new ItemBusinessRuntimeException("新增对象不能为空");
        }
        itemMediasDas.insertBatch(itemMediasEoList);
    }

    @Transactional
    @Override
    public void removeBatchItemMedias(List<Long> ids){
        if(null == ids){
            throw new ItemBusinessRuntimeException("删除条件不能为空");
        }
        itemMediasDas.deleteBatchMedias(ids);
    }

    @Override
    public Map<Long, String> getMainPicByItemIds(List<Long> itemIds) {
        // The map keeps one path1 per item id, so the result is never larger than the number of
        // distinct item ids returned.
        Map<Long, String> result = new HashMap<>();
        List<ItemMediasEo> itemMediasEos = itemMediasDas.selectByItemIds(itemIds);
        if (CollectionUtils.isNotEmpty(itemMediasEos)) {
            for (ItemMediasEo eo : itemMediasEos) {
                // The first row seen for an item wins, in the order selectByItemIds returns them;
                // for rows (item 5, "a.jpg") then (item 5, "b.jpg") the result is {5: "a.jpg"}.
                if (!result.containsKey(eo.getItemId())) {
                    result.put(eo.getItemId(), eo.getPath1());
                }
            }
        }
        // An empty or null row list leaves the map empty rather than null.
        return result;
    }

    @Override
    public List<ItemMediasRespDto> queryByItemId(Long itemId) {
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemId(itemId);
        List<ItemMediasRespDto> itemMediasDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemMediasEoList, itemMediasDtoList, ItemMediasRespDto.class);
        return itemMediasDtoList;
    }

    @Override
    public List<ItemMediasRespDto> queryBySkuIds(List<Long> skuIds) {
        List<ItemMediasRespDto> skuMediasDtoList = new ArrayList<>();
        // Null or empty skuIds skip the query and return an empty list.
        if(CollectionUtil.isNotEmpty(skuIds)) {
            // Matches the sku_id column against every given id in one IN query.
            List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter().in("sku_id", skuIds).list();
            DtoHelper.eoList2DtoList(itemMediasEoList, skuMediasDtoList, ItemMediasRespDto.class);
        }
        return skuMediasDtoList;
    }

    @Override
    public List<ItemMediasRespDto> queryByItemIds(List<Long> itemIds) {
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemIds(itemIds);
        List<ItemMediasRespDto> itemMediasDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemMediasEoList, itemMediasDtoList, ItemMediasRespDto.class);
        return itemMediasDtoList;
    }
}
