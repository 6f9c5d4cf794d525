/*
 * Answers version-two price queries as the Spring bean priceQueryV2Api, forwarding each call to
 * IPriceV2Service and wrapping its result in a RestResponse. The id lookup returns
 * PriceInfoRespV2Dto, while the page query returns rows of PriceRespV2Dto.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceInfoRespV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceRespV2Dto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceQueryV2Api;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceV2Service;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 价格体系中心价格表查询API实现
 */
@Service("priceQueryV2Api")
public class PriceQueryV2ApiImpl implements IPriceQueryV2Api {

	 @Resource
	 private IPriceV2Service priceV2Service;

	@Override
	public RestResponse<PriceInfoRespV2Dto> queryPriceById(Long id) {
		return new RestResponse<>(priceV2Service.queryPriceById(id));
	}

	/**
	 * Takes no separate paging parameters; only the request DTO is passed to the service.
	 */
	@Override
	public RestResponse<PageInfo<PriceRespV2Dto>> queryPriceByPage(PriceQueryReqV2Dto reqDto) {
		return new RestResponse<>(priceV2Service.queryPriceByPage(reqDto));
	}
}
