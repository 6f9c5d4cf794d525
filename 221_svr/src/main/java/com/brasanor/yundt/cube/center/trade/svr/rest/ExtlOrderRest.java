/*
 * Exposes external trade orders under /v1/extl/order. Lookups by external serial or id and paged
 * filtering go through the bean extlOrderQueryApiImpl, and single create, update and batch create
 * go through the bean extlOrderImpl. Every method forwards its arguments unchanged and returns the
 * service's RestResponse. The request bodies of the write methods carry @Valid, so their
 * constraints are checked during binding before the service runs.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IExtlOrderApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExtlOrderModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExtlOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IExtlOrderQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 外部交易单
 */
@RestController
@RequestMapping("/v1/extl/order")
public class ExtlOrderRest implements IExtlOrderQueryApi, IExtlOrderApi {


    /**
     * Both fields name their bean explicitly because this controller is itself a bean implementing
     * the same two interfaces, and the names decide which implementations receive the calls.
     */
    @Resource(name = "extlOrderQueryApiImpl")
    private IExtlOrderQueryApi extlOrderQueryApi;

    @Resource(name = "extlOrderImpl")
    private IExtlOrderApi extlOrderImpl;


    /**
     * This returns a list for one external serial, whereas getOrderDetail by id returns a single
     * detail. extlChannel and extlOrderSelectType are optional and reach the service as null when
     * absent.
     */
    @Override
    public RestResponse<List<ExtlOrderDetailRespDto>> getOrderDetailByOrderSerial(@PathVariable(value = "extlOrderSerial") String extlOrderSerial,
                                                                                  @RequestParam(name = "extlChannel",required = false) String extlChannel,
                                                                                  @RequestParam(name = "extlOrderSelectType",required = false) String extlOrderSelectType){
        return extlOrderQueryApi.getOrderDetailByOrderSerial(extlOrderSerial,extlChannel,extlOrderSelectType);
    }

    @Override
    public RestResponse<ExtlOrderDetailRespDto> getOrderDetail(@PathVariable(value = "extlOrderId") String extlOrderId,
                                                               @RequestParam(name = "extlOrderSelectType",required = false) String extlOrderSelectType) {
        return extlOrderQueryApi.getOrderDetail(extlOrderId,extlOrderSelectType);
    }

    /**
     * filter is required, and pageNum and pageSize default to 1 and 10, so "?filter=x" asks for
     * the first 10 rows.
     */
    @Override
    public RestResponse<PageInfo<ExtlOrderRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        return extlOrderQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<Long> addExtlOrder(@Valid @RequestBody ExtlOrderReqDto dto) {
        return extlOrderImpl.addExtlOrder(dto);
    }

    @Override
    public RestResponse<Long> updateExtlOrder(@NotNull(message = "tradeNo不能为空") @PathVariable("tradeNo") String tradeNo, @Valid @RequestBody ExtlOrderModifyReqDto dto) {
        return extlOrderImpl.updateExtlOrder(tradeNo, dto);
    }

    /**
     * This takes a whole JSON array of ExtlOrderReqDto in one body and returns no data, unlike
     * addExtlOrder, which returns a Long.
     */
    @Override
    public RestResponse<Void> addBatchExtlOrder(@Valid @RequestBody List<ExtlOrderReqDto> list) {
        return extlOrderImpl.addBatchExtlOrder(list);
    }
}
