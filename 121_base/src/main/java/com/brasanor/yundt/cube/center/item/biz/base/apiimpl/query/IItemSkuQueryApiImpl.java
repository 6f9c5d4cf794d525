/*
 * Exposes SKU lookups as the item query API by wrapping IItemSkuService results in RestResponse
 * objects. The methods that take a list of SKU codes, cargo codes, SKU ids or item ids first test
 * the list with a null-safe emptiness check. When the list is null or empty, they return a
 * response from the no-argument constructor without calling the service. Every other method
 * forwards its arguments unchanged and wraps whatever the service returns, so paging, filtering
 * and validation for those calls happen in the service.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfSkuSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirShelfItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * sku
 */
@Service("itemSkuQueryApi")
public class IItemSkuQueryApiImpl implements IItemSkuQueryApi {
    @Resource
    private IItemSkuService itemSkuService;

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryBySkuCode(List<String> skuCodes) {
        // A null or empty code list stops here, so the service is only asked when there is at
        // least one SKU code; the same guard repeats in the next four list-based methods.
        if( CollectionUtils.isEmpty(skuCodes)){
            return new RestResponse<>();
        }
        return new RestResponse<>(itemSkuService.queryBySkuCode(skuCodes));
    }


    /**
     * 根据cargoCode查询sku
     *
     * @param cargoCodes
     * @return
     */
    @Override
    public RestResponse<List<ItemSkuExtRespDto>> queryByCargoCode(List<String> cargoCodes) {
        // Cargo codes resolve to extended SKU DTOs rather than plain ones; empty input again skips
        // the service.
        if( CollectionUtils.isEmpty(cargoCodes)){
            return new RestResponse<>();
        }
        return new RestResponse<>(itemSkuService.queryByCargoCode(cargoCodes));
    }

    @Override
    public RestResponse<List<ItemSkuExtRespDto>> querySkuExtBySkuId(List<Long> skuIds) {
        if( CollectionUtils.isEmpty(skuIds)){
            return new RestResponse<>();
        }
        return new RestResponse<>(itemSkuService.querySkuExtBySkuId(skuIds));
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryBySkuId(List<Long> skuIds) {
        if( CollectionUtils.isEmpty(skuIds)){
            return new RestResponse<>();
        }
        return new RestResponse<>(itemSkuService.queryBySkuId(skuIds));
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryByItemIdList(List<Long> itemId) {
        if( CollectionUtils.isEmpty(itemId)){
            return new RestResponse<>();
        }
        return new RestResponse<>(itemSkuService.queryByItemIdList(itemId));
    }

    /**
     * Neither the request DTO nor the paging values are checked here; pageNum and pageSize reach
     * the service as given, including null.
     */
    @Override
    public RestResponse<PageInfo<ItemRelationSkuRespDto>> queryItemRelationSku(ItemRelationSkuReqDto itemRelationSkuReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemSkuService.queryItemRelationSku(itemRelationSkuReqDto,pageNum,pageSize));
    }

    /**
     * Passes the directory id and the name to the service together and wraps the list of shelf
     * items it returns.
     */
    @Override
    public RestResponse<List<DirShelfItemRespDto>> queryByDirId(Long dirId,String name) {
        return new RestResponse<>(itemSkuService.queryByDirId(dirId,name));
    }

    @Override
    public RestResponse<PageInfo<DirShelfItemRespDto>> querySkuPageByDirId(ItemShelfSkuSearchReqDto itemShelfSkuSearchReqDto) {
        return new RestResponse<>(itemSkuService.querySkuPageByDirId(itemShelfSkuSearchReqDto));
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryByItemId(Long itemId) {
        return new RestResponse<>(itemSkuService.queryByItemId(itemId));
    }

    /**
     * Delegates to the service's queryDetailsByItemIds; unlike queryByItemIdList, a null or empty
     * id list is not intercepted here.
     */
    @Override
    public RestResponse<List<ItemSkuRespDto>> queryDetailByItemIds(List<Long> itemIds) {
        return new RestResponse<>(itemSkuService.queryDetailsByItemIds(itemIds));
    }

    /**
     * Forwards a cost price change and returns the service's string result, although the rest of
     * the class only reads.
     */
    @Override
    public RestResponse<String> updateCostPrice(ItemSkuReqDto itemSkuReqDto) {
        return new RestResponse<>(itemSkuService.updateCostPrice(itemSkuReqDto));
    }

    /**
     * Like queryItemRelationSku, this hands the criteria DTO and the raw paging values straight to
     * the service.
     */
    @Override
    public RestResponse<PageInfo<ItemSkuQueryRespDto>> querySkuPage(ItemSkuQueryReqDto itemSkuQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemSkuService.querySkuPage(itemSkuQueryReqDto,pageNum,pageSize));
    }
}
