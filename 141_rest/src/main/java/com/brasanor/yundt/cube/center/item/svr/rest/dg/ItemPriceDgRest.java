/*
 * Serves item price lookups by SKU id under /v1/dg/itemPrice, handing the bound id list to an
 * injected price query bean and returning its response unchanged.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.dg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dg.IItemPriceDgQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemPriceDgRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/dg/itemPrice")
public class ItemPriceDgRest implements IItemPriceDgQueryApi {
    @Resource
    private IItemPriceDgQueryApi itemPriceDgQueryApi;

    @Override
    public RestResponse<List<ItemPriceDgRespDto>> queryBySkuIds(@RequestBody List<Long> skuIds) {
        return itemPriceDgQueryApi.queryBySkuIds(skuIds);
    }
}
