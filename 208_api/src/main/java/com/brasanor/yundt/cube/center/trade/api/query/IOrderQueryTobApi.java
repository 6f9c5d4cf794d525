package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderStatisticsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.OrderStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * B端订单查询服务
 */
@Api(tags = "交易中心:B端订单查询服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/order", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IOrderQueryTobApi")
public interface IOrderQueryTobApi {

    /**
     * 订单管理统计：按客户汇总时间段内的下单金额与单数
     */
    @PostMapping(value = "/tob/statistics")
    @ApiOperation(value = "订单管理统计", notes = "按客户汇总时间段内的下单金额与单数")
    RestResponse<PageInfo<OrderStatisticsRespDto>> statisticsOrder(@Valid @RequestBody OrderStatisticsReqDto orderStatisticsReqDto);
}
