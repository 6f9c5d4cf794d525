/*
 * Serves read queries on blacklisted customers for price lists as the Spring bean
 * priceRejectCustomerQueryApi. Each of the four lookups passes its arguments unchanged to
 * IPriceRejectCustomerService and returns the result wrapped in a RestResponse. No state is kept
 * between calls.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectCustomerRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceRejectCustomerQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectCustomerService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 价格体系中心黑名单客户表查询API实现
 */
@Service("priceRejectCustomerQueryApi")
public class PriceRejectCustomerQueryApiImpl implements IPriceRejectCustomerQueryApi {

	 @Resource
	 private IPriceRejectCustomerService priceRejectCustomerService;

	/**
	 * pageNum and pageSize go to the service as given, with no defaults applied here.
	 */
	@Override
	public RestResponse<PageInfo<PriceRejectCustomerRespDto>> queryByPage(PriceRejectCustomerQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(priceRejectCustomerService.queryByPage(reqDto, pageNum, pageSize));
	}

	@Override
	public RestResponse<List<PriceRejectCustomerRespDto>> queryByList(PriceRejectCustomerQueryReqDto reqDto) {
		return new RestResponse<>(priceRejectCustomerService.queryByList(reqDto));
	}

	@Override
	public RestResponse<PriceRejectCustomerRespDto> queryById(Long id) {
		return new RestResponse<>(priceRejectCustomerService.queryById(id));
	}

	/**
	 * Returns whatever list the service builds for the ids, so duplicate or unknown ids are
	 * handled by the service.
	 */
	@Override
	public RestResponse<List<PriceRejectCustomerRespDto>> queryByIds(List<Long> idList) {
		return new RestResponse<>(priceRejectCustomerService.queryByIds(idList));
	}

}
