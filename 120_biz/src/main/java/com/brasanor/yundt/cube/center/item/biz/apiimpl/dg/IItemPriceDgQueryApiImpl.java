/*
 * Answers price lookups for a list of SKU ids by passing the list to the price service and
 * wrapping the returned price list in a RestResponse, with no checks of its own.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.dg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dg.IItemPriceDgQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemPriceDgRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.dg.IItemPriceDgService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 大果商品价格查询API实现
 *
 */
@Service
public class IItemPriceDgQueryApiImpl implements IItemPriceDgQueryApi {

    @Resource
    private IItemPriceDgService iItemPriceDgService;

    @Override
    public RestResponse<List<ItemPriceDgRespDto>> queryBySkuIds(List<Long> skuIds) {
        // A null or empty id list reaches the service as given.
        List<ItemPriceDgRespDto> itemPriceDgRespDtos = iItemPriceDgService.queryBySkuIds(skuIds);
        return new RestResponse(itemPriceDgRespDtos);
    }
}
