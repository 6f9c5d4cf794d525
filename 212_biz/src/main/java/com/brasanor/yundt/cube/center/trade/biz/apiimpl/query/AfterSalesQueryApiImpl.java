/*
 * Exposes read-only after-sales queries over exchanges, returns, refunds and returned items, each
 * one delegated to the after-sales service and wrapped in a RestResponse. Most list queries take a
 * filter string plus a page number and size, and return a PageInfo. Detail lookups pair an
 * exchange or return number with the same kind of filter string. Two boolean checks, for gift
 * receipt and for return completion, take only an order number.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExchangeDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExchangeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnOmniItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.ReturnOrderStatusCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("afterSalesQueryApiImpl")
public class AfterSalesQueryApiImpl implements IAfterSalesQueryApi {

    @Resource
    private IAfterSalesService afterSalesService;

    @Override
    public RestResponse<PageInfo<ExchangeRespDto>> queryExchangeByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is not parsed here; the raw string and the page numbers go to the service
        // unchanged.
        return new RestResponse<>(afterSalesService.queryExchangeByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<ExchangeDetailRespDto> queryExchangeDetail(String tradeNo, String filter) {
        // The trade number selects the exchange, and the filter is forwarded beside it as a
        // separate argument.
        ExchangeDetailRespDto exchangeRepDto = afterSalesService.queryExchangeDetail(tradeNo, filter);
        return new RestResponse<>(exchangeRepDto);
    }

    @Override
    public RestResponse<PageInfo<ReturnRespDto>> queryReturnByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(afterSalesService.queryReturnByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ReturnRespDto>> queryPostReturnByPage(String filter) {
        // No page number or size is accepted here, unlike the other paged queries, so paging of
        // the returned PageInfo is left entirely to the service.
        return new RestResponse<>(afterSalesService.queryPostReturnByPage(filter));
    }

    @Override
    public RestResponse<ReturnOrderStatusCountRespDto> countReturnOrder(ReturnQueryReqDto returnQueryReqDto) {
        // This query takes a structured ReturnQueryReqDto instead of a filter string and returns a
        // status-count DTO rather than a page.
        return new RestResponse<>(afterSalesService.countReturnOrder(returnQueryReqDto));
    }

    @Override
    public RestResponse<PageInfo<RefundRespDto>> queryReturnDetailByPage(String filter, Integer pageNum, Integer pageSize) {
        // Although the method name says return detail, the pages it returns hold RefundRespDto
        // items.
        return new RestResponse<>(afterSalesService.queryReturnDetailByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ReturnOmniItemRespDto>> queryReturnItemByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(afterSalesService.queryReturnItemByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<ReturnDetailRespDto> queryReturnDetail(String returnNo, String filter) {
        return new RestResponse<>(afterSalesService.queryReturnDetail(returnNo, filter));
    }

    @Override
    public RestResponse<Boolean> isReceivedGift(String orderTradeNo) {
        return new RestResponse<>(afterSalesService.isReceivedGift(orderTradeNo));
    }

    @Override
    public RestResponse<Boolean> checkOrderReturnFinish(String orderNo) {
        return new RestResponse<>(afterSalesService.checkOrderReturnFinish(orderNo));
    }
}
