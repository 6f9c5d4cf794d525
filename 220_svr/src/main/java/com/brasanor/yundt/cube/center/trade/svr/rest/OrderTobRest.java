/*
 * Serves /v1/order for business orders. Status and info changes, stock-out, factory delivery and
 * delivery-status updates are handed to orderTobApi, while the paged order statistics query goes
 * to orderQueryTobApi. Each call forwards its arguments unchanged and returns the delegate's
 * response, and nothing is kept between calls.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderTobApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FactoryDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderModTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderStatisticsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.OrderStatisticsRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryTobApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/order")
public class OrderTobRest implements IOrderTobApi, IOrderQueryTobApi {
    @Resource
    private IOrderTobApi orderTobApi;
    @Resource
    private IOrderQueryTobApi orderQueryTobApi;

    /**
     * updateOrderStatus and modifyOrderInfo take the same request type but reach different
     * delegate methods, so the endpoint that is called decides which change is made.
     */
    @Override
    public RestResponse<Void> updateOrderStatus(OrderModTobReqDto orderModTobReq) {
        return orderTobApi.updateOrderStatus(orderModTobReq);
    }

    @Override
    public RestResponse<Void> modifyOrderInfo(OrderModTobReqDto orderModTobReq) {
        return orderTobApi.modifyOrderInfo(orderModTobReq);
    }

    @Override
    public RestResponse<Void> outStorage(OrderDeliveryTobReqDto orderDeliveryTobReqDto) {
        return orderTobApi.outStorage(orderDeliveryTobReqDto);
    }

    @Override
    public RestResponse<PageInfo<OrderStatisticsRespDto>> statisticsOrder(@Valid OrderStatisticsReqDto orderStatisticsReqDto) {
        return orderQueryTobApi.statisticsOrder(orderStatisticsReqDto);
    }

    @Override
    public RestResponse<String> factoryDelivery(FactoryDeliveryReqDto factoryDeliveryReqDto) {
        return orderTobApi.factoryDelivery(factoryDeliveryReqDto);
    }

    /**
     * Both values come from the URL path; statusCode stays a String and is not checked against any
     * set of codes here.
     */
    @Override
    public RestResponse<Void> updateOrderDeliveryStatus(@PathVariable("orderNo") String orderNo, @PathVariable("statusCode") String statusCode) {
        return orderTobApi.updateOrderDeliveryStatus(orderNo,statusCode);
    }
}
