/*
 * Declares item SKU operations: saving, modifying and removing SKUs singly or in batches, lookups
 * by item, SKU id or SKU code, offline availability updates, detail views and paged related-SKU
 * queries. Overloaded names return different types, so the parameter type decides whether an
 * entity, a document or a DTO comes back.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuCodeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.dao.base.doc.ItemSkuDoc;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IItemSkuService {

    /**
     * 根据主键删除
     * @param param
     */
    Integer removeItemSku(ItemSkuEo param);

    /**
     * Single update takes an ItemSkuEo, while modifyBatchItemSku takes ItemBundleReqDto items
     * instead.
     */
    void modifySku(ItemSkuEo param);

    void modifyBatchItemSku(List<ItemBundleReqDto> skuList);

    /**
     * Returns the Long key of the saved SKU.
     */
    Long saveSku(ItemSkuEo param);

    /**
     * Overload that filters by an ItemSkuEo example and returns entities; queryItemSku(Long)
     * returns ItemSkuDoc documents.
     */
    List<ItemSkuEo> queryItemSku(ItemSkuEo param);

    /**
     * Returns a single ItemSkuEo for one code, where querySkuByCode and queryBySkuCode take lists.
     */
    ItemSkuEo getBySkuCode(String skuCode);

    /**
     * @description: 根据商品Id 查询 skuinfo
     */
    List<ItemSkuEo> queryByItemIds(List<Long> itemIds);

    void addBatchItemSku(List<ItemBundleReqDto> skuList);

    /**
     * Removes by a list of ids and returns nothing, while removeItemSku(ItemSkuEo) returns an
     * Integer.
     */
    void removeItemSku(List<Long> ids);

    List<ItemSkuEo> queryItemSkuByIds(List<Long> skuIds);

    /**
     * Returns one wrapper DTO for all the codes; queryBySkuCode, with a similar name, returns a
     * list of ItemSkuRespDto.
     */
    ItemSkuCodeQueryRespDto querySkuByCode(List<String> skuCodes);

    List<ItemSkuDoc> queryItemSku(Long itemId);

    /**
     * Sets the Integer available value for a snapshot id.
     */
    void updateAvailableOffline(Long snapshotId, Integer available);

    ItemSkuDetailRespDto getSkuDetail(ItemSkuReqDto param);

    List<ItemSkuRespDto> queryBySkuCode(List<String> skuCodes);

    List<ItemSkuRespDto> queryBySkuId(List<Long>  skuIds);

    /**
     * Paged query with pageNum before pageSize.
     */
    PageInfo<ItemRelationSkuRespDto> queryItemRelationSku(ItemRelationSkuReqDto reqDto, Integer pageNum, Integer pageSize);
}
