/*
 * Parses the message data as JSON into an InTransitInventoryInSuccessMessageDto and hands it to
 * initLogicInventory on the in-transit logic inventory init service. Any exception, from parsing
 * or initialisation, is logged at error level with the full message content and reported as ERROR.
 * SUCCESS is returned only after initialisation returns.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IInTransitLogicInventoryInitService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.ralrorix.dg.base.center.inventory.dto.mq.InTransitInventoryInSuccessMessageDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 在途仓入库初始化所属逻辑仓库存
 *
 */
@Component
@MQDesc(topic = "INVENTORY_BUSINESS_TOPIC", tag = "IN_TRANSIT_INVENTORY_IN_SUCCESS")
public class InTransitInventoryInSuccessProcess implements IMessageProcessor<MessageVo> {

    private static final Logger log = LoggerFactory.getLogger(InTransitInventoryInSuccessProcess.class);

    @Resource
    private IInTransitLogicInventoryInitService inTransitLogicInventoryInitService;

    @Override
    public MessageResponse process(MessageVo messageVo) {
        log.info("InTransitInventoryInSuccessProcess: {}", LogUtils.buildLogContent(messageVo));
        try {
            // String.valueOf turns null data into the text "null" rather than throwing at this
            // step.
            InTransitInventoryInSuccessMessageDto messageDto = JSON.parseObject(String.valueOf(messageVo.getData()), InTransitInventoryInSuccessMessageDto.class);
            inTransitLogicInventoryInitService.initLogicInventory(messageDto);
        } catch (Exception e) {
            // The whole message is logged again here so the failing payload appears beside the
            // stack trace.
            log.error("在途仓入库初始化所属逻辑仓库存行消费失败, message: {}", LogUtils.buildLogContent(messageVo), e);
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }

}
