/*
 * Exposes exchange balance accounts under /v1/exchange/account and splits calls between two
 * delegates. Writes (create, init, modify, use, rollback and manual adjust) go to
 * IExchangeBalanceAccountApi, while reads (by id and paged) go to IExchangeBalanceAccountQueryApi.
 * Each method returns the delegate's RestResponse untouched, and the class keeps no state besides
 * the two injected delegates.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.exchange.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.IExchangeBalanceAccountApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.InitExchangeAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ManualAdjustReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query.IExchangeBalanceAccountQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/exchange/account")
public class ExchangeBalanceAccountRest implements IExchangeBalanceAccountApi,IExchangeBalanceAccountQueryApi {

	/**
	 * Both delegates are matched by field name first. This matters because this controller
	 * implements both interfaces and would otherwise be one of the type matches itself.
	 */
	@Resource
	private IExchangeBalanceAccountApi exchangeBalanceAccountApi;
	@Resource
	private IExchangeBalanceAccountQueryApi exchangeBalanceAccountQueryApi;


	@Override
	public RestResponse<Long> addExchangeBalanceAccount(@RequestBody ExchangeBalanceAccountReqDto addReqDto) {
		return exchangeBalanceAccountApi.addExchangeBalanceAccount(addReqDto);
	}

	@Override
	public RestResponse<Long> initExchangeAccount(@RequestBody InitExchangeAccountReqDto initExchangeAccountReqDto) {
		return exchangeBalanceAccountApi.initExchangeAccount(initExchangeAccountReqDto);
	}

	@Override
	public RestResponse<Void> modifyExchangeBalanceAccount(@RequestBody ExchangeBalanceAccountReqDto modifyReqDto) {
		return exchangeBalanceAccountApi.modifyExchangeBalanceAccount(modifyReqDto);
	}

	@Override
	public RestResponse<ExchangeBalanceAccountRespDto> queryById(@PathVariable("id")Long id) {
		return exchangeBalanceAccountQueryApi.queryById(id);
	}

	/**
	 * Paging criteria come in a JSON request body rather than query parameters. This layer adds no
	 * page defaults, so the request DTO alone drives which page is returned.
	 */
	@Override
	public RestResponse<PageInfo<ExchangeBalanceAccountRespDto>> queryByPage(@RequestBody ExchangeBalanceAccountReqDto exchangeBalanceAccountReqDto) {
		return exchangeBalanceAccountQueryApi.queryByPage(exchangeBalanceAccountReqDto);
	}

	/**
	 * Use and rollback both return Void, so success or failure is carried only in the RestResponse
	 * from the write delegate.
	 */
	@Override
	public RestResponse<Void> useExchangeBalanceAccount(@RequestBody ExchangeAccountUseReq exchangeAccountUseReq) {
		return exchangeBalanceAccountApi.useExchangeBalanceAccount(exchangeAccountUseReq);
	}

	@Override
	public RestResponse<Void> rollbackExchangeAccount(@RequestBody ExchangeBalanceRollBackReqDto exchangeBalanceRollBackReqDto) {
		return exchangeBalanceAccountApi.rollbackExchangeAccount(exchangeBalanceRollBackReqDto);
	}

	/**
	 * Manual adjustment goes through the same write delegate as use and rollback, with the body
	 * passed on unchanged.
	 */
	@Override
	public RestResponse<Void> manualAdjust(@RequestBody ManualAdjustReqDto manualAdjustReqDto) {
		return exchangeBalanceAccountApi.manualAdjust(manualAdjustReqDto);
	}
}
