/*
 * Answers count queries. The request arrives as JSON text, is parsed into a CountQueryReqDto, and
 * the parsed object goes to ITradeCountService, whose result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CountQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ITradeCountQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeCountService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tradeCountQueryApiImpl")
public class TradeCountQueryApiImpl implements ITradeCountQueryApi {

    @Resource
    private ITradeCountService tradeCountService;

    @Override
    public RestResponse<TradeCountRespDto> queryByCount(String countQueryReqDto) {
        // Despite its name, countQueryReqDto holds a JSON string, and malformed text makes
        // fastjson throw before the service runs.
        CountQueryReqDto countQueryReq = JSON.parseObject(countQueryReqDto, CountQueryReqDto.class);
        return new RestResponse<>(tradeCountService.queryByCount(countQueryReq));
    }
}
