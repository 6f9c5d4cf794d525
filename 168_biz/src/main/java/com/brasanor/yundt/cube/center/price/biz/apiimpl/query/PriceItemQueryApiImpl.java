/*
 * Answers price-list item queries as the Spring bean priceItemQueryApi: a single item by id, a
 * paged item list and a paged SKU list. All three delegate to IPriceItemService and wrap its
 * return value in a RestResponse, leaving arguments and results unchanged.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemListRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceItemQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 价格体系中心价格表商品表查询API实现
 */
@Service("priceItemQueryApi")
public class PriceItemQueryApiImpl implements IPriceItemQueryApi {

	 @Resource
	 private IPriceItemService priceItemService;

	@Override
	public RestResponse<PriceItemRespDto> queryPriceItemById(Long id) {
		return new RestResponse<>(priceItemService.queryPriceItemById(id));
	}

	/**
	 * The paged list returns PriceItemListRespDto rows, a different shape from the
	 * PriceItemRespDto given by the id lookup.
	 */
	@Override
	public RestResponse<PageInfo<PriceItemListRespDto>> queryPriceItemByPage(PriceItemQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(priceItemService.queryPriceItemByPage(reqDto, pageNum, pageSize));
	}

	/**
	 * Unlike the other two methods, the SKU list takes its own request type,
	 * ItemSkuListQueryReqDto. It still receives pageNum and pageSize separately and applies no
	 * defaults to them.
	 */
	@Override
	public RestResponse<PageInfo<ItemSkuListRespDto>> getSkuList(ItemSkuListQueryReqDto itemSkuListQueryReqDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(priceItemService.getSkuList(itemSkuListQueryReqDto, pageNum, pageSize));
	}
}
