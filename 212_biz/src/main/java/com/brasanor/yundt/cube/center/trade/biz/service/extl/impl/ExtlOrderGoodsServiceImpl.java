/*
 * Query step, registered as bean selectOrderGoods, that attaches the trade items of a trade number
 * to an external order detail response.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl.impl;

import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderQueryService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("selectOrderGoods")
public class ExtlOrderGoodsServiceImpl implements IExtlOrderQueryService {

    @Resource
    private ITradeItemService tradeItemService;


    @Override
    public void select(ExtlOrderDetailRespDto dto, String tradeNo) {
        // A null or empty trade number leaves the response untouched, so its item list keeps
        // whatever value it already had.
        if (!StringUtils.isEmpty(tradeNo)) {
            List<TradeItemRespDto> tradeItemRespDtoList = tradeItemService.queryDtoByTradeNo(tradeNo);
            // Replaces the list on the dto rather than appending to it; the dto is modified in
            // place and must not be null whenever a trade number is given.
            dto.setTradeItemRepDtos(tradeItemRespDtoList);
        }
    }
}
