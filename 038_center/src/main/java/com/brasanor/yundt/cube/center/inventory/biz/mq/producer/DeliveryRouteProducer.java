/*
 * Publishes delivery route messages through the commons MQ service. Route results and split
 * results go to the result topic under separate tags. Route commands go to the topic and tag that
 * DeliveryRouteProcess listens on. Each topic name passes through resolvePlaceholders, which
 * returns these strings unchanged because they hold no ${...} placeholder.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliverySplitResultVo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * <p>Title: DeliveryRouteProducer</p>
 * <p>Description: 将发货单路由返回给交易中心</p>
 */
@Component
public class DeliveryRouteProducer {

    private static final Logger logger = LoggerFactory.getLogger(DeliveryRouteProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;
    
    @Resource
    Environment environment;
    
    public void sendDeliberyRoutReslut(DeliveryRouteRespDto deliveryRouteRespDto) {
    	logger.info("发送路由结果到交易中心，DeliveryRouteRespDto: {}", JSON.toJSONString(deliveryRouteRespDto));
		// The response dto is passed to the send call as an object.
		commonsMqService.sendSingleMessage( environment.resolvePlaceholders("INVENTORY_ROUTE_RESULT_TOPIC"), "INVENTORY_ROUTE_RESULT_TAG",deliveryRouteRespDto); 
    }
    
    /**
     * This overload differs only in parameter type and uses the split result tag.
     */
    public void sendDeliberyRoutReslut(DeliverySplitResultVo DeliverySplitResult) {
    	logger.info("发送路由拆单结果到交易中心，deliveryVo: {}", JSON.toJSONString(DeliverySplitResult));
		// Unlike the other two sends, the split result is serialized to a JSON string before
		// sending.
		commonsMqService.sendSingleMessage( environment.resolvePlaceholders("INVENTORY_ROUTE_RESULT_TOPIC"), "INVENTORY_ROUTE_SPLIT_RESULT_TAG",JSON.toJSONString(DeliverySplitResult)); 
    }
    
    public void sendDeliberyRoutCommand(DeliveryRouteReqDto deliveryRouteReqDto) {
    	logger.info("发送发货单路由指令，DeliveryRouteReqDto: {}", JSON.toJSONString(deliveryRouteReqDto));
    	commonsMqService.sendSingleMessage( environment.resolvePlaceholders("INVENTORY_ROUTE_COMMAND_TOPIC"),"INVENTORY_ROUTE_COMMAND_TAG",deliveryRouteReqDto); 
    }

}
