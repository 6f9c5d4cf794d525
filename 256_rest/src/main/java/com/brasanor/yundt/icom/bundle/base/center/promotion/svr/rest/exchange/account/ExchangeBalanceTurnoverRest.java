/*
 * Exposes exchange balance turnover records under /v1/exchange/turnover. Create and modify go to
 * the command delegate, while lookup by id and paged queries go to the query delegate, and each
 * result is returned unchanged. Add and modify are the only writes this class offers.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.exchange.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.IExchangeBalanceTurnoverApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceTurnoverReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceTurnoverRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query.IExchangeBalanceTurnoverQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* @description 金额流水
*/
@RestController
@RequestMapping("/v1/exchange/turnover")
public class ExchangeBalanceTurnoverRest implements IExchangeBalanceTurnoverApi,IExchangeBalanceTurnoverQueryApi {

	/**
	 * Matched by field name first, since this controller also implements both interfaces and is
	 * itself a candidate by type.
	 */
	@Resource
	private IExchangeBalanceTurnoverApi exchangeBalanceTurnoverApi;
	@Resource
	private IExchangeBalanceTurnoverQueryApi exchangeBalanceTurnoverQueryApi;


	@Override
	public RestResponse<Long> addExchangeBalanceTurnover(@RequestBody ExchangeBalanceTurnoverReqDto addReqDto) {
		return exchangeBalanceTurnoverApi.addExchangeBalanceTurnover(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyExchangeBalanceTurnover(@RequestBody ExchangeBalanceTurnoverReqDto modifyReqDto) {
		return exchangeBalanceTurnoverApi.modifyExchangeBalanceTurnover(modifyReqDto);
	}

	@Override
	public RestResponse<ExchangeBalanceTurnoverRespDto> queryById(@PathVariable("id")Long id) {
		return exchangeBalanceTurnoverQueryApi.queryById(id);
	}

	/**
	 * The page filter arrives as a JSON body of the same DTO type used for add and modify, and it
	 * is forwarded without defaults.
	 */
	@Override
	public RestResponse<PageInfo<ExchangeBalanceTurnoverRespDto>> queryByPage(@RequestBody ExchangeBalanceTurnoverReqDto exchangeBalanceTurnoverReqDto) {
		return exchangeBalanceTurnoverQueryApi.queryByPage(exchangeBalanceTurnoverReqDto);
	}
}
