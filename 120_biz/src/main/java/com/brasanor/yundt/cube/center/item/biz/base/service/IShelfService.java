/*
 * Declares the item-shelf operations. A paged query and a count both take the same query DTO.
 * There are also a SKU list for an instance and tenant filtered by SKU type, detail lookup, cache
 * clearing, and single or batch removal.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IShelfService {
    /**
     * Paged form of the shelf query, returned as a PageHelper PageInfo.
     */
    PageInfo<ItemShelfQueryRespDto> getItemShelfPage(ItemShelfQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * The SKU list is scoped by instance and tenant and narrowed by an Integer SKU type.
     */
    List<ItemShelfSkuRespDto> queryShelfItemSkuList(Long instanceId, Long tenantId, Integer skuType);

    /**
     * Counts with the same query DTO that getItemShelfPage pages through.
     */
    Long countItemShelf(ItemShelfQueryReqDto queryReqDto);

    /**
     * 获取详情
     *
     * @param shelfReqDto
     * @return
     */
    ItemShelfRespDto queryItemShelf(ShelfReqDto shelfReqDto);

    /**
     * 清除货架缓存
     *
     * @param shelfReqDto
     */
    void clearItemShelfCache(ShelfReqDto shelfReqDto);

    /**
     * 删除货架
     *
     * @param id
     */
    void removeItemShelf(Long id);

    /**
     * 删除货架
     *
     * @param shelfIdStr
     */
    void batchRemoveShelf(String shelfIdStr);
}
