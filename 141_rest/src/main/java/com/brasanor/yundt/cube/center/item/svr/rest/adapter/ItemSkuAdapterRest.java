/*
 * Serves paged SKU queries under /v1/adapter/item/sku, handing the request DTO to the injected
 * IItemSkuAdapterQueryApi bean and returning its PageInfo response unchanged.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.adapter.api.IItemSkuAdapterQueryApi;
import com.ralrorix.adapter.api.dto.request.ItemSkuAdapterQueryReqDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品 Rest接口
 * </p>
 *
 */

@RestController
@RequestMapping("/v1/adapter/item/sku")
public class ItemSkuAdapterRest implements IItemSkuAdapterQueryApi {

    @Resource
    private IItemSkuAdapterQueryApi itemSkuAdapterQueryApi;


    /**
     * The query object goes to the delegate untouched; this class adds no defaults, paging limits
     * or checks of its own, so all of those come from itemSkuAdapterQueryApi.
     */
    @Override
    public RestResponse<PageInfo<ItemSkuQueryRespDto>> querySkuPage(ItemSkuAdapterQueryReqDto itemSkuQueryReqDto) {
        return itemSkuAdapterQueryApi.querySkuPage(itemSkuQueryReqDto);
    }
}
