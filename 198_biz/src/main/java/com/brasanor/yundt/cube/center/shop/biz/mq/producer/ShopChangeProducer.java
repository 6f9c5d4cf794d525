/*
 * Publishes shop change messages. The DTO is serialized to JSON, wrapped in a MessageVo and sent
 * as a delayed single message on SHOP_CHANGE through the common MQ service.
 */
package com.brasanor.yundt.cube.center.shop.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.shop.api.dto.message.ShopChangeMessageDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description : 店铺变更消息生产者, 延迟发送
 */
@Service
public class ShopChangeProducer{

    private static final Logger logger = LoggerFactory.getLogger(ShopChangeProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    public void sendShopChangeMessage(ShopChangeMessageDto shopChangeMessageDto){
        logger.info("开始发送店铺区域变更消息:{}", JSON.toJSONString(shopChangeMessageDto));
        MessageVo messageVo = new MessageVo();
        // The data field carries the JSON text rather than the DTO object, so a consumer has to
        // parse it back.
        messageVo.setData(JSON.toJSONString(shopChangeMessageDto));
        // The third argument, 1L, is the delay handed to the MQ service.
        commonsMqService.sendDelaySingleMessage("SHOP_CHANGE", messageVo, 1L);
    }
}
