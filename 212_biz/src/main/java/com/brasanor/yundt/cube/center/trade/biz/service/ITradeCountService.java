/*
 * Returns trade counts matching the conditions in a count-query DTO.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.CountQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeCountRespDto;

/**
 * One call returns a single TradeCountRespDto for the whole query.
 */
public interface ITradeCountService {

    /**
     * 根据请求条件查询计数
     *
     * @param countQueryReqDto
     * @return
     */
    TradeCountRespDto queryByCount(CountQueryReqDto countQueryReqDto);
}
