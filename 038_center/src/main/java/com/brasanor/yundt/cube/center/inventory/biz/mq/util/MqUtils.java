/*
 * Turns inventory message objects into broker messages. Each public method serializes its VO to a
 * JSON string with fastjson, puts that string in a new MessageVo's data and hands it to the
 * injected ICommonsMqService under a fixed tag. Three of the methods publish immediately; the
 * trace query is sent as a delayed asynchronous message.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.util;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.CargoStorageChangeVo;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliveryMessageVo;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.OutStorageMessageVo;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.QueryTraceMessageVo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 
 *  mq工具类
 *
 */
@Component
@Deprecated
public class MqUtils {

    private final Logger logger = LoggerFactory.getLogger(MqUtils.class);
    
    /**
     * Filled by Spring injection, and every send method goes through it, so an instance created
     * with new outside the container has a null service and fails on the first send.
     */
    @Resource
    private ICommonsMqService commonsMqService;
    
    /**
     * 发送包裹类型扣减库存推mq （cargo_storage6）
     */
    public void sendCargoStorageChangeMq(CargoStorageChangeVo cargoStorageChangeVo){
        MessageVo messageVo = new MessageVo();
        // The payload is the VO's JSON text rather than the object, so consumers of cargo_storage6
        // have to parse data back into CargoStorageChangeVo.
        messageVo.setData(JSON.toJSONString(cargoStorageChangeVo));
        logger.info("mq发送扣减库存内容:{}",JSON.toJSONString(messageVo));
        commonsMqService.publishMessage("cargo_storage6", messageVo);
    }

    /**
     * 发送物流信息查询mq(query_trace)，延迟30分钟
     * @param queryTraceMessageVo
     */
    public void sendQueryTraceMq(QueryTraceMessageVo queryTraceMessageVo){
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSON.toJSONString(queryTraceMessageVo));
        logger.info("mq查询物流信息:{}",JSON.toJSONString(messageVo));
        // The delay argument 30 * 60L evaluates to 1800, which the method comment describes as
        // thirty minutes.
        commonsMqService.sendDelaySingleMessageAsync("query_trace", messageVo, 30 * 60L);
    }


    /**
     *  发送出库消息(delivery_storage_out3)
     */
    public void sendDeliveryStorageOutMessage(OutStorageMessageVo outStorageMessageVo){
        // Unlike the cargo method, this logs the raw VO before wrapping, so the log shows the VO's
        // JSON rather than the MessageVo envelope.
        logger.info("mq发送出库消息内容:{}",JSON.toJSONString(outStorageMessageVo));
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSON.toJSONString(outStorageMessageVo));
        sendMessageVo("delivery_storage_out3", messageVo);
    }

    /**
     * 发货单消息发送
     *
     * @param deliveryMessageVo
     */
    public void sendDeliveryMessage(DeliveryMessageVo deliveryMessageVo) {
        logger.info("mq发货订单消息内容:{}",JSON.toJSONString(deliveryMessageVo));
        logger.info("发货完成消息--------------------");
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSON.toJSONString(deliveryMessageVo));
        sendMessageVo("order_delivery2_confirm_delivery", messageVo);
        logger.info("发货完成消息--------------------");
    }


    /**
     * Publish step shared by the out-storage and delivery-confirm messages; it only forwards the
     * tag and message, matching the direct call in the cargo method.
     */
    private void sendMessageVo(String tagName, MessageVo messageVo) {
        commonsMqService.publishMessage(tagName, messageVo);
    }

}
