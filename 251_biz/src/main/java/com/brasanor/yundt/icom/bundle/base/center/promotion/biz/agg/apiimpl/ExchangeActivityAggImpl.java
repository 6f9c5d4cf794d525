/*
 * Serves the exchange activity API: add hands the DTO to the exchange activity service and returns
 * the id it gives back, and getDetail loads the same DTO type by id, each wrapped in a
 * RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.IExchangeActivityAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IExchangeActivityService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service("exchangeActivityAggImpl")
public class ExchangeActivityAggImpl implements IExchangeActivityAggApi {

    @Resource
    private IExchangeActivityService exchangeActivityService;

    @Override
    public RestResponse<Long> add(@Valid ExchangeActivityDto exchangeActivityDto) {
        return new RestResponse<>(exchangeActivityService.add(exchangeActivityDto));
    }

    @Override
    public RestResponse<ExchangeActivityDto> getDetail(Long id) {
        return new RestResponse<>(exchangeActivityService.getDetail(id));
    }


}
