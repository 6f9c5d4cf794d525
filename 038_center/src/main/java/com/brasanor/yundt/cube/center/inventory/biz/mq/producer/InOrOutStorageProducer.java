/*
 * Publishes in-storage notices. The VO is serialized to JSON, set as the data of a MessageVo and
 * published under "return_storage_in".
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.InStorageMessageVo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>Title:InOrOutStorageProducer</p>
 * <p>Description: 入库、出库送库存生产者</p>
 */
@Component
public class InOrOutStorageProducer {

    private static final Logger logger = LoggerFactory.getLogger(InOrOutStorageProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    public void sendInStorageMessage(InStorageMessageVo inStorageMessageVo){
        logger.info("发送库存入库消息，inStorageMessageVo: {}", JSON.toJSONString(inStorageMessageVo));

        MessageVo messageVo = new MessageVo();
        // The data is a JSON string rather than the object itself, so a consumer must parse it.
        messageVo.setData(JSON.toJSONString(inStorageMessageVo));
        commonsMqService.publishMessage("return_storage_in", messageVo);
    }

}
