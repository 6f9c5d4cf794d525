/*
 * Serves the item cycle-buy queries under the /v1/item path by passing each call, unchanged, to
 * another implementation of the same query interface and returning its response as is.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.cyclebuy;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.query.IItemCycleBuyQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/item")
public class ItemCycleBuyRest implements IItemCycleBuyQueryApi {

    /**
     * Injected by bean name because this controller also implements the interface, so a lookup by
     * type alone could find more than one candidate.
     */
    @Resource(name = "itemCycleBuyQueryApiImpl")
    private IItemCycleBuyQueryApi itemCycleBuyQueryApi;

    @Override
    public RestResponse<List<ItemCycleBuyRespDto>> queryItemCycleBuy(Long shopId, Long itemId) {
        return itemCycleBuyQueryApi.queryItemCycleBuy(shopId, itemId);
    }

    /**
     * Passes the request list through as one call.
     */
    @Override
    public RestResponse<List<ItemCycleBuyRespDto>> batchQueryItemCycleBuy(List<ItemCycleReqDto> itemCycleReqDtos) {
        return itemCycleBuyQueryApi.batchQueryItemCycleBuy(itemCycleReqDtos);
    }
}
