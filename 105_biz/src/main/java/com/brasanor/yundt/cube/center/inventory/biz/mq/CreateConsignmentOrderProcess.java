/*
 * Consumes a message whose data is JSON text, parses it into a CsBasicsReceiveReqDto and asks the
 * external basics service to create a consignment order from it. Every failure here, parsing
 * included, is logged and turned into an ERROR response instead of being rethrown. SUCCESS is
 * returned only after the service call returns.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/** 创建运单
 *
 */
@Component
@MQDesc(topic = "INVENTORY_BUSINESS_TOPIC", tag = "CREATE_CONSIGNMENT_ORDER")
public class CreateConsignmentOrderProcess implements IMessageProcessor<MessageVo> {
    private static final Logger log = LoggerFactory.getLogger(CreateConsignmentOrderProcess.class);

    /**
     * Injected by bean name, so this specific implementation of ICsBasicsExternalService is used
     * even if the interface has several beans.
     */
    @Resource(name = "CswmsexternalBasicsStrategyService")
    ICsBasicsExternalService csBasicsExternalService;

    @Override
    public MessageResponse process(MessageVo messageVo) {
        log.info("CreateReceiveDeliveryResultOrderProcess：{}", LogUtils.buildLogContent(messageVo));
        try {
            String data = String.valueOf(messageVo.getData());
            CsBasicsReceiveReqDto csBasicsReceiveReqDto = JSON.parseObject(data, CsBasicsReceiveReqDto.class);

            log.info("开始创建运单");
            csBasicsExternalService.createConsignmentOrder(csBasicsReceiveReqDto);
            log.info("创建运单结束");
        } catch (Exception e) {
            // Parsing errors land here too, so malformed data yields ERROR rather than an
            // exception.
            log.info("消息队列创建运单失败,信息：{}，e：{}", e.getMessage(), e);
            return MessageResponse.ERROR;
        }

        return MessageResponse.SUCCESS;
    }
}
