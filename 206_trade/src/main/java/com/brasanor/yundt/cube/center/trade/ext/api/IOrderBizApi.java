/*
 * Declares a Feign client for the trade center's order actions under /v1/biz/order, so other
 * services can ship, confirm receipt of, complete and audit an order through plain Java calls.
 * Each method names one order by its trade number in the URL path. Every method returns its
 * outcome wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.ext.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderDeliveryExtReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.DeliveryOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The target service name comes from a property that defaults to yundt-cube-center-trade. When the
 * url property is left empty, Feign finds the service by that name rather than by a fixed address.
 */
@Api(tags = "交易中心:定制订单服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}" , path = "/v1/biz/order", url = "${yundt.cube.center.trade.api:}")
public interface IOrderBizApi {

    /**
     * 订单发货
     * @param reqDto
     * @return
     */
    @PutMapping(value = "/{tradeNo}/delivery")
    @ApiOperation(value = "订单发货", notes = "订单填写物流公司、单号直接发货")
    @ApiImplicitParams({
            // The operation notes say the body carries the logistics company and tracking number.
            // The reply wraps a DeliveryOrderRespDto, unlike the other actions here, which return
            // no payload.
            @ApiImplicitParam(name = "tradeNo", value = "订单的交易号", dataType = "string", paramType = "path", required = true)
    })
    RestResponse<DeliveryOrderRespDto> deliveryOrder(@PathVariable("tradeNo") String tradeNo, @RequestBody OrderDeliveryExtReqDto reqDto);

    /**
     * 到货确认
     * @param tradeNo
     */
    @PutMapping(value = "/{tradeNo}/confirm")
    @ApiOperation(value = "确认收货", notes = "确认收货")
    @ApiImplicitParams({
            // Confirming receipt sends only the path trade number, with no request body.
            @ApiImplicitParam(name = "tradeNo", value = "订单的交易号", dataType = "string", paramType = "path", required = true)
    })
    RestResponse<Void> confirmOrder(@PathVariable("tradeNo") String tradeNo);

    /**
     * 完成订单
     * @param tradeNo
     */
    @PutMapping(value = "/{tradeNo}/complete")
    @ApiOperation(value = "完成订单", notes = "完成订单")
    @ApiImplicitParams({
            // Besides the path trade number, completion sends the target status as the toStatus
            // query parameter, which the annotation block above does not document.
            @ApiImplicitParam(name = "tradeNo", value = "订单的交易号", dataType = "string", paramType = "path", required = true)
    })
    RestResponse<Void> completeOrder(@PathVariable("tradeNo") String tradeNo, @RequestParam(value = "toStatus") String toStatus);

    @PostMapping(value = "/{tradeNo}/audit")
    @ApiOperation(value = "审核订单")
    RestResponse<Void> auditOrder(@PathVariable("tradeNo") String tradeNo, @RequestBody @Valid OrderAuditReqDto reqDto);
}
