/*
 * Declares an OpenFeign client that queries order activity information from the trade service
 * under /v1/order/activity.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Resolves the service through the shared trade name and url properties, like the other query
 * clients.
 */
@Api(tags = "交易中心:订单活动查询服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/order/activity", url = "${yundt.cube.center.trade.api:}")
public interface IOrderActivityQueryApi {


    /**
     * Uses POST with OrderActivityReqDto as a JSON body even though it only reads data, and
     * returns an unpaged list.
     */
    @PostMapping("/list")
    @ApiOperation(value = "查询订单活动信息", notes = "查询订单活动信息")
    RestResponse<List<OrderActivityRespDto>> queryList(@RequestBody OrderActivityReqDto reqDto);


}
