/*
 * Exposes item-center queries as a Spring service bean. Each of the three methods hands its
 * request DTO unchanged to the injected IItemCenterQueryService and wraps whatever comes back, a
 * PageInfo page or a plain list, in a RestResponse. No state is kept between calls and no call
 * order is needed, because paging, filtering and checking of input are left entirely to the
 * service.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPricePageReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShopQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuExcludeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPricePageRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuExcludeRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemCenterQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.query.IItemCenterQueryService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemCenterQueryApiImpl implements IItemCenterQueryApi {
    @Resource
    private IItemCenterQueryService itemCenterQueryService;

    @Override
    public RestResponse<PageInfo<ItemPricePageRespDto>> queryPriceByPage(ItemPricePageReqDto filter) {
        PageInfo<ItemPricePageRespDto> pageInfoRst = itemCenterQueryService.queryPriceByPage(filter);
        return new RestResponse(pageInfoRst);
    }

    @Override
    public RestResponse<PageInfo<ItemSkuExcludeRespDto>> findItemSkuExclude(ItemSkuExcludeReqDto itemSkuExcludeReqDto) {
        PageInfo<ItemSkuExcludeRespDto> pageInfoRst = itemCenterQueryService.findItemSkuExclude(itemSkuExcludeReqDto);
        return new RestResponse(pageInfoRst);
    }

	@Override
	public RestResponse<List<ItemDetailBaseInfoRespDto>> queryShopItemList(ItemShopQueryReqDto itemShopQueryReqDto) {
		List<ItemDetailBaseInfoRespDto> itemList = itemCenterQueryService.queryShopItemList(itemShopQueryReqDto);
		return new RestResponse(itemList);
	}

}
