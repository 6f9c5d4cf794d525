/*
 * Exposes item SKU queries and unit exchange under the /v1/dg/item base path as a Spring REST
 * controller. Every endpoint hands its bound request data, unchanged, to an injected
 * implementation of the same query interface and returns that result's RestResponse directly. The
 * controller holds no state of its own beyond that delegate, so paging, conversion and rounding
 * behaviour all come from the injected bean.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.dg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dg.IItemDgQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemExchangeUnitDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemSkuQueryDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemExchangeUnitDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemRoundDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemSkuDgRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/dg/item")
public class ItemDgRest implements IItemDgQueryApi {

    /**
     * Injected by the container. Each of the five endpoints below relies on it, so it must be
     * present before any request is served.
     */
    @Resource
    private IItemDgQueryApi itemDgQueryApi;
    @Override
    public RestResponse<PageInfo<ItemSkuDgRespDto>> querySkuPage(@RequestBody ItemSkuQueryDgReqDto itemSkuQueryDgReqDto,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemDgQueryApi.querySkuPage(itemSkuQueryDgReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ItemSkuDgRespDto>> querySkuList(@RequestBody ItemSkuQueryDgReqDto itemSkuQueryDgReqDto) {
        return itemDgQueryApi.querySkuList(itemSkuQueryDgReqDto);
    }

    @Override
    public RestResponse<ItemExchangeUnitDgRespDto> exchangeUnit(@RequestBody  @Validated ItemExchangeUnitDgReqDto itemExchangeUnitDgReqDto) {
        return itemDgQueryApi.exchangeUnit(itemExchangeUnitDgReqDto);
    }

    @Override
    public RestResponse<List<ItemExchangeUnitDgRespDto>> batchExchangeUnit(@RequestBody  @Validated List<ItemExchangeUnitDgReqDto> reqDtos) {
        return itemDgQueryApi.batchExchangeUnit(reqDtos);
    }

    @Override
    public RestResponse<List<ItemRoundDgRespDto>> batchRound(@RequestBody @Validated List<ItemExchangeUnitDgReqDto> reqDtos) {
        return itemDgQueryApi.batchRound(reqDtos);
    }
}
