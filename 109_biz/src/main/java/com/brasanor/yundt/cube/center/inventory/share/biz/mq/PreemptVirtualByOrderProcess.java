/*
 * Preempts virtual inventory for an order message without any shortage check. The JSON payload
 * becomes a preemption request, and its source type is forced to the sale-out preemption code.
 * After the preemption, a non-blank external order number is broadcast on the success tag. Publish
 * failures are only logged; any other failure, including a non-String payload, returns ERROR.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 仅预占
 */
@Component
@MQDesc(topic = "PUBLISH_TOPIC", tag = "INVENTORY_ORDER_PREEMPT_LOGIC_TAG")
public class PreemptVirtualByOrderProcess implements IMessageProcessor<MessageVo> {


    private static final Logger log = LoggerFactory.getLogger(PreemptVirtualByOrderProcess.class);

    @Autowired
    ICalcInventoryService calcInventoryService;

    @Autowired
    ICommonsMqService commonsMqService;

    @Override
    public MessageResponse process(MessageVo message) {
        // 请求流水号
        String requestId = RequestId.createReqId();
        MDC.put("yes.req.requestId", requestId);
        // plugin中设置,从发布端传递请求号到消费端
        ServiceContext.getContext().setAttachment("yes.req.requestId", requestId);

        log.info("INVENTORY_ORDER_PREEMPT_LOGIC_TAG:消息={}", JSON.toJSONString(message.getData()));

        Object messageData = message.getData();

        try {
            String jsonStr = (String) messageData;
            // 消息转换对象

            PreemptDto param = JSONObject.parseObject(jsonStr, PreemptDto.class);
            // Whatever source type the payload carried is replaced, so the sender cannot choose
            // it.
            param.setSourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_PREEMPT.getCode());
            calcInventoryService.preemptVirtual(param);
            if (StringUtils.isNotBlank(param.getExternalOrderNo())){
                // 广播反向预占成功消息
                try {
                    MessageVo messageVo = new MessageVo();
                    messageVo.setData(param.getExternalOrderNo());
                    // This uses the same topic, tag and payload shape as the logic-warehouse
                    // processor, so a success from either processor looks the same.
                    commonsMqService.publishMessage("PUBLISH_TOPIC", "PREEMPT_VIRTUAL_BY_LOGIC_SUCCESS", messageVo);
                } catch (Exception e) {
                    // The preemption has already been made; a broadcast error leaves the result as
                    // SUCCESS.
                    log.error("预占逻辑仓反向预占供货仓成功，广播消息异常: {}", e);
                }
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }
}
