/*
 * Declares item-archive operations on SKUs: a paged shelf query and an unpaged list, both built
 * from the same SKU query DTO, plus unit exchange and rounding requests, taken singly or in
 * batches.
 */
package com.brasanor.yundt.cube.center.item.biz.service.dg;

import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemExchangeUnitDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemSkuQueryDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemExchangeUnitDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemRoundDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemSkuDgRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品档案  服务类
 * </p>
 *
 */
public interface IItemDgService {

    /**
     * sku数据
     * @param queryDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemSkuDgRespDto> getItemShelfPage(ItemSkuQueryDgReqDto queryDto, Integer pageNum, Integer pageSize);

    /**
     * sku数据
     * @param queryDto
     * @return
     */
    List<ItemSkuDgRespDto> querySkuList(ItemSkuQueryDgReqDto queryDto);

    /**
     * Takes one unit-exchange request and returns one response; the batch methods below take lists
     * of this same request type.
     */
    ItemExchangeUnitDgRespDto exchangeUnit(ItemExchangeUnitDgReqDto reqDto);

    /**
     * Batch form of exchangeUnit; batchRound takes the same request list but returns rounding
     * results instead.
     */
    List<ItemExchangeUnitDgRespDto> batchExchangeUnit(List<ItemExchangeUnitDgReqDto> list);

    /**
     * 批量取整
     * @param list
     * @return
     */
    List<ItemRoundDgRespDto> batchRound(List<ItemExchangeUnitDgReqDto> list);
}
