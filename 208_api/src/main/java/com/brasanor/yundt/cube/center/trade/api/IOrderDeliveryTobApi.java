package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * B端发货单服务
 */
@Api(tags = "交易中心:B端发货服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/delivery", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderDeliveryTobApi")
public interface IOrderDeliveryTobApi {

    /**
     * 按订单创建B端发货单，返回发货单号
     */
    @PostMapping(value = "/tob")
    @ApiOperation(value = "创建B端发货单", notes = "按订单创建B端发货单，返回发货单号")
    RestResponse<String> createDeliveryOrder(@RequestBody OrderDeliveryTobReqDto orderDeliveryTobReqDto);
}
