/*
 * Exposes the item SKU, unit-exchange and rounding queries as REST results by forwarding each
 * request unchanged to one injected service and wrapping whatever it returns in a RestResponse. No
 * method checks its arguments or catches exceptions, so validation, paging and failure handling
 * all come from the service.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.dg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dg.IItemDgQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemExchangeUnitDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemSkuQueryDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemExchangeUnitDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemRoundDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemSkuDgRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.dg.IItemDgService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 大果商品查询API实现
 *
 */
@Service
public class IItemDgQueryApiImpl implements IItemDgQueryApi {

    /**
     * Every method delegates to this one service, and the class keeps no state of its own.
     */
    @Resource
    private IItemDgService iItemDgService;
    @Override
    public RestResponse<PageInfo<ItemSkuDgRespDto>> querySkuPage(ItemSkuQueryDgReqDto itemSkuQueryDgReqDto, Integer pageNum, Integer pageSize) {
        // This calls the service's getItemShelfPage rather than a method of the same name, so the
        // page returned is whatever that method builds from the filter, pageNum and pageSize.
        PageInfo<ItemSkuDgRespDto> pageInfo = iItemDgService.getItemShelfPage(itemSkuQueryDgReqDto, pageNum, pageSize);
        return new RestResponse(pageInfo);
    }

    @Override
    public RestResponse<List<ItemSkuDgRespDto>> querySkuList(ItemSkuQueryDgReqDto itemSkuQueryDgReqDto) {
        List<ItemSkuDgRespDto> list = iItemDgService.querySkuList(itemSkuQueryDgReqDto);
        return new RestResponse(list);
    }

    @Override
    public RestResponse<ItemExchangeUnitDgRespDto> exchangeUnit(ItemExchangeUnitDgReqDto reqDto) {
        ItemExchangeUnitDgRespDto respDto = iItemDgService.exchangeUnit(reqDto);
        return new RestResponse(respDto);
    }

    @Override
    public RestResponse<List<ItemExchangeUnitDgRespDto>> batchExchangeUnit(List<ItemExchangeUnitDgReqDto> reqDtos) {
        // The batch forms pass the whole request list in a single service call.
        List<ItemExchangeUnitDgRespDto> respDtos = iItemDgService.batchExchangeUnit(reqDtos);
        return new RestResponse(respDtos);
    }

    @Override
    public RestResponse<List<ItemRoundDgRespDto>> batchRound(List<ItemExchangeUnitDgReqDto> reqDtos) {
        // batchRound reuses the exchange request type but returns rounding results instead of
        // exchanged units.
        List<ItemRoundDgRespDto> respDtos = iItemDgService.batchRound(reqDtos);
        return new RestResponse(respDtos);
    }
}
