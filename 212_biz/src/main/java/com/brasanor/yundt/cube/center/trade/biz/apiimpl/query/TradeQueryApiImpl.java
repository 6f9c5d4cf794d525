/*
 * Serves order queries for one order's detail by trade number, for a page, or for a full list.
 * Each call's arguments pass unchanged to ITradeService, and the result is wrapped in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ITradeQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tradeQueryApiImpl")
public class TradeQueryApiImpl implements ITradeQueryApi {

    @Resource
    private ITradeService tradeService;

    /**
     * 查询订单详情
     * @param tradeNo
     * @param filter
     * @return
     */
    @Override
    public RestResponse<TradeDetailRespDto> queryTradeDetail(String tradeNo, String filter) {
        // tradeNo picks the order and filter is passed alongside it as raw text, with neither
        // checked here.
        return new RestResponse<>(tradeService.queryTradeDetail(tradeNo, filter));
    }


    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<TradeRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Takes the same kind of filter text as the list query, but the service also receives
        // pageNum and pageSize for paging.
        return new RestResponse<>(tradeService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * 列表查询
     */
    @Override
    public RestResponse<List<TradeRespDto>> queryByList(String filter) {
        // There are no paging arguments, so the list holds whatever the service returns for the
        // filter.
        return new RestResponse<>(tradeService.queryByList(filter));
    }
}
