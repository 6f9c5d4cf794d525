/*
 * Answers read-only queries over the price centre's basic configuration, as the Spring bean
 * priceBasicConfigQueryApi implementing IPriceBasicConfigQueryApi. Each method hands its arguments
 * unchanged to the injected IPriceBasicConfigService and wraps what comes back in a RestResponse.
 * Filtering, paging and empty results are therefore handled entirely by the service.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceBasicConfigQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceBasicConfigService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 价格体系中心基本配置表查询API实现
 */
@Service("priceBasicConfigQueryApi")
public class PriceBasicConfigQueryApiImpl implements IPriceBasicConfigQueryApi {

	/**
	 * Injected by resource lookup. The class holds no other state, so each call is independent of
	 * the others.
	 */
	@Resource
	private IPriceBasicConfigService priceBasicConfigService;

	@Override
	public RestResponse<PageInfo<PriceBasicConfigRespDto>> queryByPage(PriceBasicConfigQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(priceBasicConfigService.queryByPage(reqDto, pageNum, pageSize));
	}

	@Override
	public RestResponse<List<PriceBasicConfigRespDto>> queryByList(PriceBasicConfigQueryReqDto reqDto) {
		return new RestResponse<>(priceBasicConfigService.queryByList(reqDto));
	}

	@Override
	public RestResponse<PriceBasicConfigRespDto> queryById(Long id) {
		return new RestResponse<>(priceBasicConfigService.queryById(id));
	}

	@Override
	public RestResponse<List<PriceBasicConfigRespDto>> queryByIds(List<Long> idList) {
		return new RestResponse<>(priceBasicConfigService.queryByIds(idList));
	}

	/**
	 * Takes no filter or id. The single configuration object comes straight from the service's
	 * no-argument query.
	 */
	@Override
	public RestResponse<PriceBasicConfigRespDto> query() {
		return new RestResponse<>(priceBasicConfigService.query());
	}
}
