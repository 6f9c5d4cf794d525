/*
 * Forwards four item activity tag queries under /v2/item/activity-tag to the bean named
 * itemActivityTagQueryImpl: a paged search, a list search with the filter in query parameters, the
 * same list search with the filter in a POST body, and a lookup of exchange items by shop. Each
 * method returns the delegate's RestResponse unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ExchangeSingleItemEsDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.SupportSingleBuyEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityTagQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 参与营销活动的商品条目信息
 **/
@RestController
@RequestMapping("/v2/item/activity-tag")
public class ItemActivityTagRest implements IItemActivityTagQueryApi {
    /**
     * Resolved by name because this controller implements the same query interface.
     */
    @Resource(name = "itemActivityTagQueryImpl")
    private IItemActivityTagQueryApi itemActivityTagQueryApi;

    @Override
    public RestResponse<PageInfo<ItemActivityTagDto>> queryByPage(@SpringQueryMap ItemActivityTagQueryReqDto itemActivityTagQueryReqDto, Integer pageNum, Integer pageSize) {
        return itemActivityTagQueryApi.queryByPage(itemActivityTagQueryReqDto,pageNum,pageSize);
    }

    @Override
    public RestResponse<List<ItemActivityTagDto>> queryList(@SpringQueryMap ItemActivityTagQueryReqDto itemActivityTagQueryReqDto) {
        // The filter is bound from query parameters through SpringQueryMap.
        return itemActivityTagQueryApi.queryList(itemActivityTagQueryReqDto);
    }

    @Override
    public RestResponse<List<ItemActivityTagDto>> queryListOnPost(@RequestBody ItemActivityTagQueryReqDto itemActivityTagQueryReqDto) {
        // Takes the same filter type as queryList but reads it from a JSON body, which keeps large
        // filters out of the URL.
        return itemActivityTagQueryApi.queryListOnPost(itemActivityTagQueryReqDto);
    }

    @Override
    public RestResponse<List<ExchangeSingleItemEsDto>> queryExchangeItemByShopId(@RequestParam("shopId") Long shopId, @RequestParam(value ="supportType",required = false)SupportSingleBuyEnum supportType) {
        // shopId is required. supportType is optional, so it is null when absent; otherwise Spring
        // converts the text to the SupportSingleBuyEnum constant of the same name.
        return itemActivityTagQueryApi.queryExchangeItemByShopId(shopId, supportType);
    }
}
