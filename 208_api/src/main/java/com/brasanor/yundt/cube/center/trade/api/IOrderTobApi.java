package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FactoryDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderModTobReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * B端订单服务
 */
@Api(tags = "交易中心:B端订单服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/order", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderTobApi")
public interface IOrderTobApi {

    /**
     * 按订单号修改订单状态
     */
    @PutMapping(value = "/tob/status")
    @ApiOperation(value = "修改订单状态", notes = "修改订单状态")
    RestResponse<Void> updateOrderStatus(@RequestBody OrderModTobReqDto orderModTobReq);

    /**
     * 修改草稿订单的信息（商品、收货地址、附件、开票信息）
     */
    @PutMapping(value = "/tob/info")
    @ApiOperation(value = "修改订单信息", notes = "修改草稿订单的信息")
    RestResponse<Void> modifyOrderInfo(@RequestBody OrderModTobReqDto orderModTobReq);

    /**
     * 订单出库
     */
    @PostMapping(value = "/tob/out-storage")
    @ApiOperation(value = "订单出库", notes = "订单出库")
    RestResponse<Void> outStorage(@RequestBody OrderDeliveryTobReqDto orderDeliveryTobReqDto);

    /**
     * 按发货状态推进订单
     */
    @PutMapping(value = "/tob/{orderNo}/delivery-status/{statusCode}")
    @ApiOperation(value = "更新订单发货状态", notes = "更新订单发货状态")
    RestResponse<Void> updateOrderDeliveryStatus(@PathVariable("orderNo") String orderNo, @PathVariable("statusCode") String statusCode);

    /**
     * 工厂直发
     */
    @PostMapping(value = "/tob/factory-delivery")
    @ApiOperation(value = "工厂直发", notes = "工厂直发，返回订单号")
    RestResponse<String> factoryDelivery(@RequestBody FactoryDeliveryReqDto factoryDeliveryReqDto);
}
