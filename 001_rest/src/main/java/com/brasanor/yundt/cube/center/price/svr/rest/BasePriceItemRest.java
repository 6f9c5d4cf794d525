/*
 * Serves base-price item records under /v1/base-price-item. Add, batch add, modify, and removal by
 * id or by id string go to the IBasePriceItemApi delegate. Everything else is a read on the
 * IBasePriceItemQueryApi delegate. That covers the usual page, list and id lookups, plus set-price
 * lookups by condition, paged and counted SKU retail prices, brand organisation names, and SKU
 * price queries. No method validates or reshapes data; each returns its delegate's RestResponse
 * directly.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IBasePriceItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BrandOrgNameRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuRetailPriceCountRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuRetailPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 基础价格明细表 Rest 实现类
 * </p>

 */
@RestController
@RequestMapping(value = {"/v1/base-price-item"})
public class BasePriceItemRest implements IBasePriceItemApi, IBasePriceItemQueryApi {
    // Write delegate, injected by field name first and by type second.
    @Resource
    private IBasePriceItemApi basePriceItemApi;

    // Read delegate backing the generic queries and all six price-specific queries.
    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;


    @Override
    public RestResponse<Long> addBasePriceItem(BasePriceItemAddReqDto reqDto) {
        return basePriceItemApi.addBasePriceItem(reqDto);
    }

    // The whole list goes to the delegate in one call, and the returned id list is passed back
    // unchanged.
    @Override
    public RestResponse<List<Long>> batchBasePriceItem(List<BasePriceItemAddReqDto> reqDtoList) {
        return basePriceItemApi.batchBasePriceItem(reqDtoList);
    }

    @Override
    public RestResponse<Void> modifyBasePriceItem(BasePriceItemModifyReqDto reqDto) {
        return basePriceItemApi.modifyBasePriceItem(reqDto);
    }

    @Override
    public RestResponse<Void> removeBasePriceItemById(Long id) {
        return basePriceItemApi.removeBasePriceItemById(id);
    }

    // Ids arrive as one string and reach the delegate unparsed.
    @Override
    public RestResponse<Void> removeBasePriceItemByIds(String ids) {
        return basePriceItemApi.removeBasePriceItemByIds(ids);
    }

    @Override
    public RestResponse<PageInfo<BasePriceItemRespDto>> queryByPage(BasePriceItemQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return basePriceItemQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<BasePriceItemRespDto>> queryByList(BasePriceItemQueryReqDto reqDto) {
        return basePriceItemQueryApi.queryByList(reqDto);
    }

    @Override
    public RestResponse<BasePriceItemRespDto> queryById(Long id) {
        return basePriceItemQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<BasePriceItemRespDto>> queryByIds(List<Long> ids) {
        return basePriceItemQueryApi.queryByIds(ids);
    }


    // Returns a plain list, not a page, for the conditions in the SKU query DTO.
    @Override
    public RestResponse<List<BasePriceItemSkuQueryRespDto>> querySetPriceListByCondition(BasePriceItemSkuQueryReqDto basePriceItemSkuQueryReqDto) {
        return basePriceItemQueryApi.querySetPriceListByCondition(basePriceItemSkuQueryReqDto);
    }

    // Paged retail-price listing with no separate page arguments; countSkuRetailPrice accepts the
    // same DTO type.
    @Override
    public RestResponse<PageInfo<ItemSkuRetailPriceRespDto>> querySkuRetailPriceByPage(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto) {
        return basePriceItemQueryApi.querySkuRetailPriceByPage(itemSkuRetailPriceReqDto);
    }

    // Binds the DTO from the JSON body and forwards it; this is the only method in the class that
    // carries @RequestBody.
    @Override
    public RestResponse<ItemSkuRetailPriceCountRespDto> countSkuRetailPrice(@RequestBody ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto) {
        return basePriceItemQueryApi.countSkuRetailPrice(itemSkuRetailPriceReqDto);
    }

    // Takes no input, so the delegate alone decides which brand organisation names are listed.
    @Override
    public RestResponse<List<BrandOrgNameRespDto>> getBrandOrgNameList() {
        return basePriceItemQueryApi.getBrandOrgNameList();
    }

    // Returns a list of SKU price rows for the query DTO.
    @Override
    public RestResponse<List<ItemSkuPriceQueryRespDto>> querySkuPrice(ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto) {
        return basePriceItemQueryApi.querySkuPrice(itemSkuPriceQueryReqDto);
    }

    // Has the same signature as querySkuPrice but is routed to the delegate's retail variant.
    @Override
    public RestResponse<List<ItemSkuPriceQueryRespDto>> queryRetailSkuPrice(ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto) {
        return basePriceItemQueryApi.queryRetailSkuPrice(itemSkuPriceQueryReqDto);
    }
}
