/*
 * Serves read-only account lookups, by id or paged by request conditions, by delegating to the
 * account service and wrapping its results in RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query.IExchangeBalanceAccountQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 换购余额累计账户查询
 *
 */
@Service
public class ExchangeBalanceAccountQueryApiImpl implements IExchangeBalanceAccountQueryApi {

    /**
     * The service does the querying and paging; this class only wraps its results.
     */
    @Resource
    private IExchangeBalanceAccountService exchangeBalanceAccountService;

    /**
     * 根据ID查询换购余额累计账户
     *
     * @param id 请求对象
     * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto>
     */
    @Override
    public RestResponse<ExchangeBalanceAccountRespDto> queryById(Long id){
        // The service's result for the id is wrapped as is, so whatever it returns for an unknown
        // id reaches the caller as the response data.
        return new RestResponse<>(exchangeBalanceAccountService.queryById(id));
    }

    /**
     * 根据条件分页查询换购余额累计账户
     *
     * @param exchangeBalanceAccountReqDto 请求对象
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo <com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto>>
     */
    public RestResponse<PageInfo<ExchangeBalanceAccountRespDto>> queryByPage(ExchangeBalanceAccountReqDto exchangeBalanceAccountReqDto) {
        // Paging and filtering both come from the request DTO, and the service returns a ready
        // PageInfo that is passed through unchanged.
        return new RestResponse<>(exchangeBalanceAccountService.queryByPage(exchangeBalanceAccountReqDto));
    }

}
