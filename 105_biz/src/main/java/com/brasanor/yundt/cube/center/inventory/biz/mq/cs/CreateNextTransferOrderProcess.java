/*
 * Consumes a message whose data holds a JSON-encoded order number, tags this thread's logs with a
 * fresh request id, and hands that number as the request's no to the internal-trade service's
 * nextInternalTrade. Any exception on the way, including a failed parse of the data, is logged and
 * answered with ERROR; otherwise the answer is SUCCESS.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.cs;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IInternalTradeService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "INVENTORY_BUSINESS_TOPIC", tag = "TRANSFER_COMPLETE_CREATE_NEXT")
public class CreateNextTransferOrderProcess implements IMessageProcessor<MessageVo> {

    private static final Logger logger = LoggerFactory.getLogger(CreateNextTransferOrderProcess.class);

    @Resource
    private IInternalTradeService internalTradeService;

    @Override
    public MessageResponse process(MessageVo messageVo) {
        logger.info( "CreateNextTransferOrderProcess：messageVo{}",messageVo);
        try {
            String requestId = RequestId.createReqId();
            // The id goes into the SLF4J MDC under this key so later log lines on this thread can
            // carry it; the entry is not removed in this method.
            MDC.put("yes.req.requestId", requestId);
            // 取出数据
            String preOrderNo = JSON.parseObject(messageVo.getData().toString(), String.class);
            InternalTradeReqDto reqDto = new InternalTradeReqDto();
            // The parsed string is the only field set on the request.
            reqDto.setNo(preOrderNo);
            internalTradeService.nextInternalTrade(reqDto);
            logger.info( "CreateNextTransferOrderProcess,end");
        } catch (Exception e) {
            logger.info("消息队列创建收发货结果单失败,信息：{}，e：{}", e.getMessage(), e);
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }
}
