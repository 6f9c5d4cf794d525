/*
 * Publishes item on-shelf and off-shelf messages to the ITEM_ON_OFF_SHELF tag after stamping each
 * one with a newly generated distributed id.
 */
package com.brasanor.yundt.cube.center.item.biz.base.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.api.base.dto.ItemMessage;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 *     推送上下架信息到mq服务
 * </p>
 */
@Component
public class ItemShelfProducer {
    private static Logger logger = LoggerFactory.getLogger(ItemShelfProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    public void sendMqMessage(ItemMessage itemMessage) {
        // Any bizId already on the message is overwritten, and the caller's object is changed in
        // place, so it still carries the new id after the call.
        String bizId = String.valueOf(IdGenrator.getDistributedId());
        itemMessage.setBizId(bizId);
        logger.info("发送商品上下架消息{}", JSON.toJSONString(itemMessage));
        commonsMqService.sendSingleMessage("ITEM_ON_OFF_SHELF", itemMessage);
    }
}
