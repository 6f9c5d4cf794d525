/*
 * Serves read queries on blacklisted items for price lists as the Spring bean
 * priceRejectItemQueryApi. The paged, full-list, single-id and id-list lookups each delegate to
 * IPriceRejectItemService with unchanged arguments. Each wraps the service's result in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectItemRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceRejectItemQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectItemService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 价格体系中心黑名单商品表查询API实现
 */
@Service("priceRejectItemQueryApi")
public class PriceRejectItemQueryApiImpl implements IPriceRejectItemQueryApi {

	 @Resource
	 private IPriceRejectItemService priceRejectItemService;

	@Override
	public RestResponse<PageInfo<PriceRejectItemRespDto>> queryByPage(PriceRejectItemQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(priceRejectItemService.queryByPage(reqDto, pageNum, pageSize));
	}

	/**
	 * Unpaged counterpart of queryByPage using the same filter, returning every match the service
	 * finds.
	 */
	@Override
	public RestResponse<List<PriceRejectItemRespDto>> queryByList(PriceRejectItemQueryReqDto reqDto) {
		return new RestResponse<>(priceRejectItemService.queryByList(reqDto));
	}

	/**
	 * A single id yields one DTO, and the service decides what comes back for an unknown id.
	 */
	@Override
	public RestResponse<PriceRejectItemRespDto> queryById(Long id) {
		return new RestResponse<>(priceRejectItemService.queryById(id));
	}

	@Override
	public RestResponse<List<PriceRejectItemRespDto>> queryByIds(List<Long> idList) {
		return new RestResponse<>(priceRejectItemService.queryByIds(idList));
	}
}
