/*
 * Offers manual HTTP triggers for order-notification messaging. Two POST endpoints hand the
 * returnObject of a posted ResponseDto to OrderInformMqService send methods. A GET endpoint builds
 * a MessageVo from an order number and runs CreateDeliverInformOrderProcess directly. Every
 * endpoint returns void, so callers get no body and failures surface only as exceptions.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.yundt.cube.center.inventory.biz.mq.CreateDeliverInformOrderProcess;
import com.brasanor.yundt.cube.center.inventory.biz.mq.OrderInformMqService;
import com.brasanor.yundt.cube.center.inventory.dto.ResponseDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述: 测试订单通知mq
 **/
@RestController
@RequestMapping("/v1/testOrderMqRest")
public class TestOrderMqRest {

    @Resource
    private OrderInformMqService orderInformMqService;
    @Resource
    private CreateDeliverInformOrderProcess createDeliverInformOrderProcess;

    @PostMapping("/sendDeliver")
    public void sendDeliver(@RequestBody ResponseDto responseDto){
        orderInformMqService.sendDeliverOrderInformMq(responseDto.getReturnObject());
    }

    @PostMapping("/sendReceive")
    public void sendReceive(@RequestBody ResponseDto responseDto){
        orderInformMqService.sendReceiveOrderInformMq(responseDto.getReturnObject());
    }

    @GetMapping("/createOrderInform")
    public void createOrderInform(String orderNo){
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSONObject.toJSON(orderNo));
        // Calling process here skips any broker, so the processing runs synchronously inside this
        // request's thread.
        createDeliverInformOrderProcess.process(messageVo);
    }
}
