/*
 * Starts trade flows by wrapping each request DTO in a ServiceEvent tagged with a
 * TradeServiceEventEnum code and name. The event is dispatched through ITradeService.doService,
 * and the Object result is cast to the type each endpoint returns. Submitting yields an order
 * number; placing runs a preview settlement.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionValidTypeEnum;
import com.brasanor.yundt.module.trade.api.ITradeService;
import com.brasanor.yundt.module.trade.api.dto.OrderInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.PlaceOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PreviewOrderRespDto;
import com.brasanor.yundt.module.trade.api.enums.TradeServiceEventEnum;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>交易中心对外的基础链路服务</p>
 */
public class TradeRest {

    @Resource
    private ITradeService tradeService;

    @ApiOperation(value = "确认订单", notes = "交易中心下单，返回订货单号")
    @ApiImplicitParam(name = "submitOrderReqDto", paramType = "body", dataType = "SubmitOrderReqDto", required = true, value = "订单信息")
    @PostMapping(value = "/submit-order")
    public RestResponse<String> submitOrder(@Valid @RequestBody SubmitOrderReqDto submitOrderReqDto){
        // doService uses the SUBMIT_ORDER code to choose the handling, and the request DTO travels
        // as the event payload.
        ServiceEvent<OrderInfoDto> serviceEvent = new ServiceEvent<>(TradeServiceEventEnum.SUBMIT_ORDER.getCode(), TradeServiceEventEnum.SUBMIT_ORDER.getName(), submitOrderReqDto);
        // The cast assumes the submit handler returns the order number as a String; any other type
        // throws a ClassCastException here.
        String orderNo = (String) tradeService.doService(serviceEvent);
        return new RestResponse<>(orderNo);
    }

    @ApiOperation(value = "下单预览接口", notes = "结算订单金额，返回订单信息，不会真正生成订单")
    @ApiImplicitParam(name = "placeOrderReqDto", paramType = "body", dataType = "PlaceOrderReqDto", required = true, value = "下单信息")
    @PostMapping(value = "/place-order")
    public RestResponse<PreviewOrderRespDto> placeOrder(@RequestBody PlaceOrderReqDto placeOrderReqDto){
        // 预览接口只是结算金额
        placeOrderReqDto.setViewType(ConditionValidTypeEnum.NO_THROW_EXCEPTION.getType());
        // The viewType set above overrides any value from the client, so every preview dispatched
        // as PLACE_ORDER runs in NO_THROW_EXCEPTION mode. No @Valid is applied to this body.
        ServiceEvent<PlaceOrderReqDto> serviceEvent = new ServiceEvent<>(TradeServiceEventEnum.PLACE_ORDER.getCode(), TradeServiceEventEnum.PLACE_ORDER.getName(), placeOrderReqDto);
        PreviewOrderRespDto orderInfoDto = (PreviewOrderRespDto) tradeService.doService(serviceEvent);
        return new RestResponse<>(orderInfoDto);
    }
}
