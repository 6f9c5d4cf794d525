/*
 * Single read endpoint under /v1/trade/count that passes a required filter string to the
 * ITradeCountQueryApi bean named tradeCountQueryApiImpl and returns its counts unchanged.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ITradeCountQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单分类统计
 */
@RestController
@RequestMapping("/v1/trade/count")
public class TradeCountRest implements ITradeCountQueryApi {
    /**
     * Named explicitly because this controller also implements ITradeCountQueryApi.
     */
    @Resource(name = "tradeCountQueryApiImpl")
    private ITradeCountQueryApi tradeCountQueryApi;

    @Override
    public RestResponse<TradeCountRespDto> queryByCount(@RequestParam(name = "filter") String filter) {
        return tradeCountQueryApi.queryByCount(filter);
    }
}
