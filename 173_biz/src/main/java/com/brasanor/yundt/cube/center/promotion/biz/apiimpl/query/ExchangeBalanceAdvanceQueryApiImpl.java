/*
 * Reads exchange balance advance records, either one by id or as a PageHelper page built from a
 * query DTO. Both calls go to one injected service, and the result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.promotion.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.response.ExchangeBalanceAdvanceRespDto;
import com.brasanor.yundt.cube.center.promotion.api.query.IExchangeBalanceAdvanceQueryApi;
import com.brasanor.yundt.cube.center.promotion.biz.service.IExchangeBalanceAdvanceService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExchangeBalanceAdvanceQueryApiImpl implements IExchangeBalanceAdvanceQueryApi {

    @Resource
    private IExchangeBalanceAdvanceService exchangeBalanceAdvanceService;

    @Override
    public RestResponse<ExchangeBalanceAdvanceRespDto> queryById(Long id) {
        return new RestResponse<>(exchangeBalanceAdvanceService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ExchangeBalanceAdvanceRespDto>> queryByPage(ExchangeBalanceAdvanceQueryReqDto queryReqDto) {
        // Paging settings travel inside the query DTO rather than as separate arguments, and the
        // service returns a PageInfo that holds the page's rows and totals.
        return new RestResponse<>(exchangeBalanceAdvanceService.queryByPage(queryReqDto));
    }
}
