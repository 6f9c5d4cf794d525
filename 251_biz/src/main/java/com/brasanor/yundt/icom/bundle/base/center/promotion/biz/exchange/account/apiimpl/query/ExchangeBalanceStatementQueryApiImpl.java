/*
 * Serves paged queries of account statements by passing the request to the statement service and
 * wrapping the returned PageInfo in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query.IExchangeBalanceStatementQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceStatementService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 换购余额累计账户对账单查询
 *
 */
@Service
public class ExchangeBalanceStatementQueryApiImpl implements IExchangeBalanceStatementQueryApi {

    /**
     * This service is the only dependency; the class adds no filtering or checks of its own.
     */
    @Resource
    private IExchangeBalanceStatementService exchangeBalanceStatementService;

    /**
     *  根据条件分页查询换购余额累计账户对账单
     * @param exchangeBalanceStatementReqDto 请求对象
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto>>
     */
    public RestResponse<PageInfo<ExchangeBalanceStatementRespDto>> queryByPage(ExchangeBalanceStatementReqDto exchangeBalanceStatementReqDto) {
        // The request DTO carries both the conditions and the paging, and the service's PageInfo
        // is returned as the response data unchanged.
        return new RestResponse<>(exchangeBalanceStatementService.queryByPage(exchangeBalanceStatementReqDto));
    }

}
