/*
 * Provides read queries over pricing models as the Spring bean priceModelQueryApi. Each of its
 * four lookups (paged, full list, single id and id list) forwards its arguments unchanged to
 * IPriceModelService. The service result is returned wrapped in a RestResponse, and no state is
 * kept between calls.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModelRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceModelQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceModelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 价格体系中心计价模型表查询API实现
 */
@Service("priceModelQueryApi")
public class PriceModelQueryApiImpl implements IPriceModelQueryApi {

	 @Resource
	 private IPriceModelService priceModelService;

	@Override
	public RestResponse<PageInfo<PriceModelRespDto>> queryByPage(PriceModelQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(priceModelService.queryByPage(reqDto, pageNum, pageSize));
	}

	/**
	 * Uses the same filter type as the paged query but without paging, so the service returns
	 * every matching model in one list.
	 */
	@Override
	public RestResponse<List<PriceModelRespDto>> queryByList(PriceModelQueryReqDto reqDto) {
		return new RestResponse<>(priceModelService.queryByList(reqDto));
	}

	@Override
	public RestResponse<PriceModelRespDto> queryById(Long id) {
		return new RestResponse<>(priceModelService.queryById(id));
	}

	@Override
	public RestResponse<List<PriceModelRespDto>> queryByIds(List<Long> idList) {
		return new RestResponse<>(priceModelService.queryByIds(idList));
	}
}
