/*
 * Exposes the exchange balance statement paged query under /v1/exchange/statement. It forwards the
 * request body unchanged to another IExchangeBalanceStatementQueryApi bean and returns that bean's
 * response as is, so no filtering or paging happens here.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query.IExchangeBalanceStatementQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/exchange/statement")
public class ExchangeBalanceStatementRest implements IExchangeBalanceStatementQueryApi {

    @Resource
    private IExchangeBalanceStatementQueryApi exchangeBalanceStatementQueryApi;

    @Override
    public RestResponse<PageInfo<ExchangeBalanceStatementRespDto>> queryByPage(@RequestBody ExchangeBalanceStatementReqDto exchangeBalanceStatementReqDto) {
        return exchangeBalanceStatementQueryApi.queryByPage(exchangeBalanceStatementReqDto);
    }
}
