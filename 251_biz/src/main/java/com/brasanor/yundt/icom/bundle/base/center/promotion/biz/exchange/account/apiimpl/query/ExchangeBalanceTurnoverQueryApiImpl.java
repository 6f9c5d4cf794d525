/*
 * Serves read-only turnover lookups, one record by id or a page by conditions, by delegating to
 * the turnover service and wrapping each result in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceTurnoverReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceTurnoverRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query.IExchangeBalanceTurnoverQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceTurnoverService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 换购余额累计账户流水查询
 *
 */
@Service
public class ExchangeBalanceTurnoverQueryApiImpl implements IExchangeBalanceTurnoverQueryApi {

    /**
     * Both queries go through this service, which also backs the turnover add and modify API.
     */
    @Resource
    private IExchangeBalanceTurnoverService exchangeBalanceTurnoverService;

    /**
     * 根据ID查询换购余额累计账户流水
     *
     * @param id 请求对象
     * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceTurnoverRespDto>
     */
    @Override
    public RestResponse<ExchangeBalanceTurnoverRespDto> queryById(Long id){
        // The service's result for the id is wrapped without a null check, so whatever it returns
        // for an unknown id reaches the caller as the response data.
        return new RestResponse<>(exchangeBalanceTurnoverService.queryById(id));
    }

    /**
     * 根据条件分页查询换购余额累计账户流水
     *
     * @param exchangeBalanceTurnoverReqDto 请求对象
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo <com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceTurnoverRespDto>>
     */
    public RestResponse<PageInfo<ExchangeBalanceTurnoverRespDto>> queryByPage(ExchangeBalanceTurnoverReqDto exchangeBalanceTurnoverReqDto) {
        // Conditions and paging both come from the request DTO, and the service's PageInfo is
        // passed back unchanged.
        return new RestResponse<>(exchangeBalanceTurnoverService.queryByPage(exchangeBalanceTurnoverReqDto));
    }

}
