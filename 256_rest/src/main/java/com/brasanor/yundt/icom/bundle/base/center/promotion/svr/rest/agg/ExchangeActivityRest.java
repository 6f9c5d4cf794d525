/*
 * Exposes adding and reading exchange activities under /v1/exchange/activity. Both calls go to the
 * bean named exchangeActivityAggImpl, whose response is returned unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.IExchangeActivityAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.exchange.ExchangeActivityDto;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/exchange/activity")
public class ExchangeActivityRest implements IExchangeActivityAggApi {

	/**
	 * Named explicitly because this controller is also an IExchangeActivityAggApi bean.
	 */
	@Resource(name = "exchangeActivityAggImpl")
	private IExchangeActivityAggApi exchangeActivityAggApi;


	@Override
	public RestResponse<Long> add(@Valid ExchangeActivityDto exchangeActivityDto) {
		// No binding annotation appears on this parameter, but @Valid still requests bean
		// validation of the bound DTO.
		return 	exchangeActivityAggApi.add(exchangeActivityDto);
	}

	@Override
	public RestResponse<ExchangeActivityDto> getDetail(Long id) {
		return 	exchangeActivityAggApi.getDetail(id);
	}
}
