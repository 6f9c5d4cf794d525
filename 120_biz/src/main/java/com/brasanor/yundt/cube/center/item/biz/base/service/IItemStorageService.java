/*
 * Declares item stock operations: one general operation returning a Long, a deduction and a
 * return, plus list and paged stock queries by shop, user or branch.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageDetailQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReturnReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageSubReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 商品库存
 */
public interface IItemStorageService {

    /**
     * The whole operation is carried in ItemStorageReqDto and a Long is returned.
     */
    Long operatingItemStorage(ItemStorageReqDto storageDto);

    /**
     * Deduction takes an ItemStorageSubReqDto; returnItemStorage takes its own request type.
     */
    void subItemStorage(ItemStorageSubReqDto subDto);

    void returnItemStorage(ItemStorageReturnReqDto reqDto);

    /**
     * Takes a list of queries plus the caller's userId and sessionShopId, and returns a list of
     * results.
     */
    List<ItemStorageQueryRespDto> queryItemStorage(List<ItemStorageQueryReqDto> queryDtos, Long userId, Long sessionShopId);

    /**
     * Paged overload; the other queryItemStorageDetail takes itemId, skuId and shopId and returns
     * a single detail.
     */
    PageInfo<ItemStorageDetailQueryRespDto> queryItemStorageDetail(ItemStorageDetailQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * Returns a single ItemStorageDetailQueryRespDto for the item, SKU and shop.
     */
    ItemStorageDetailQueryRespDto queryItemStorageDetail(Long itemId, Long skuId, Long shopId);

    /**
     * Returns a list of ItemStorageQueryRespDto for an ItemStorageBranchQueryReqDto.
     */
    List<ItemStorageQueryRespDto> queryBranchItemStorage(ItemStorageBranchQueryReqDto queryReqDto);

}
