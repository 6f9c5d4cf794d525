/*
 * Read-only order queries under /v1/trade: detail by trade number, one page, and a full list. Each
 * is sent as is to the ITradeQueryApi bean named tradeQueryApiImpl; this controller also
 * implements that interface, hence the explicit name.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ITradeQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 订单
 * </p>
 */
@RestController
@RequestMapping("/v1/trade")
public class TradeRest implements ITradeQueryApi {

    @Resource(name = "tradeQueryApiImpl")
	private ITradeQueryApi tradeQueryApi;
    
    /**
     * tradeNo comes from the path, while filter has no binding annotation and is passed on beside
     * it.
     */
    @Override
    public RestResponse<TradeDetailRespDto> queryTradeDetail(@PathVariable("tradeNo") String tradeNo,String filter) {
        return tradeQueryApi.queryTradeDetail(tradeNo,filter);
    }

    /**
     * Missing paging values default to page 1 of size 10, and filter is required.
     */
    @Override
    public RestResponse<PageInfo<TradeRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                         @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        return tradeQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Takes the same filter string as the page query but returns a plain list and takes no paging
     * arguments.
     */
    @Override
    public RestResponse<List<TradeRespDto>> queryByList(String filter) {
        return tradeQueryApi.queryByList(filter);
    }

}
