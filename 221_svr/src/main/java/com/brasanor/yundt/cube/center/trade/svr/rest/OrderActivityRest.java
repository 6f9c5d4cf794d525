/*
 * Serves order activity list queries under /v1/order/activity by handing the request DTO unchanged
 * to the query bean named orderActivityQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderActivityQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单营销Rest提供
 *
 */
@RestController("orderActivityRest")
@RequestMapping("/v1/order/activity")
public class OrderActivityRest implements IOrderActivityQueryApi {

    /**
     * The explicit bean name matters because this controller, registered as orderActivityRest,
     * implements the same interface, so a lookup by type alone would see two candidates.
     */
    @Resource(name = "orderActivityQueryApiImpl")
    private IOrderActivityQueryApi orderActivityQueryApi;

    @Override
    public RestResponse<List<OrderActivityRespDto>> queryList(OrderActivityReqDto orderActivityReqDto) {
        return orderActivityQueryApi.queryList(orderActivityReqDto);
    }

}
