/*
 * Consumes route command messages as a DeliveryRouteReqDto. It renames the consuming thread, logs
 * the payload as JSON and passes the dto to deliveryRoute on the delivery order service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryOrderService;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 接收发货单路由指令
 */
@Component
@MQDesc(tag = "INVENTORY_ROUTE_COMMAND_TAG", topic = "INVENTORY_ROUTE_COMMAND_TOPIC")
public class DeliveryRouteProcess implements IMessageProcessor<DeliveryRouteReqDto> {

    private Logger logger= LoggerFactory.getLogger(DeliveryRouteProcess.class);
    
    @Autowired
    private IDeliveryOrderService deliveryOrderService;
    
    @Override
    public MessageResponse process(DeliveryRouteReqDto deliveryRouteReqDto) {
        // The delivery number plus a random UUID makes this run's log lines easy to pick out. The
        // name stays on the thread after the method returns.
        Thread.currentThread().setName("DELIVERY-ROUTE-PROCESS-" + deliveryRouteReqDto.getDeliveryNo() + "-" + UUID.randomUUID().toString());
        logger.info("接收到发货单路由指令，DeliveryRouteReqDto：{}", JSON.toJSONString(deliveryRouteReqDto));
        deliveryOrderService.deliveryRoute(deliveryRouteReqDto);
        // Success is returned once deliveryRoute returns without throwing.
        return MessageResponse.SUCCESS;
    }
    
}
