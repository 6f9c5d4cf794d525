/*
 * Serves read queries on price-list item-selection conditions as the Spring bean
 * priceItemConditionQueryApi. Each of the four lookups (paged, full list, single id and id list)
 * hands its arguments unchanged to IPriceItemConditionService. Each one wraps the service's return
 * value in a RestResponse.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemConditionRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceItemConditionQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceItemConditionService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 价格体系中心价格表商品选择表查询API实现
 */
@Service("priceItemConditionQueryApi")
public class PriceItemConditionQueryApiImpl implements IPriceItemConditionQueryApi {

	 @Resource
	 private IPriceItemConditionService priceItemConditionService;


	/**
	 * Paging values are forwarded as given. No default is applied here, unlike the restriction and
	 * SKU policy price queries in this package.
	 */
	@Override
	public RestResponse<PageInfo<PriceItemConditionRespDto>> queryByPage(PriceItemConditionQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(priceItemConditionService.queryByPage(reqDto, pageNum, pageSize));
	}

	@Override
	public RestResponse<List<PriceItemConditionRespDto>> queryByList(PriceItemConditionQueryReqDto reqDto) {
		return new RestResponse<>(priceItemConditionService.queryByList(reqDto));
	}

	@Override
	public RestResponse<PriceItemConditionRespDto> queryById(Long id) {
		return new RestResponse<>(priceItemConditionService.queryById(id));
	}

	/**
	 * The id list goes to the service as is, so an empty or null list is handled, if at all, by
	 * the service.
	 */
	@Override
	public RestResponse<List<PriceItemConditionRespDto>> queryByIds(List<Long> idList) {
		return new RestResponse<>(priceItemConditionService.queryByIds(idList));
	}

}
