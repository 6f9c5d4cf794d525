/*
 * Prepares flow command messages for the queue. Each method raises the command's send count, then
 * serializes the command to JSON as the data of a MessageVo. The delayed variant hands that
 * message to the MQ service under FLOW_EXE_COMMAND, the tag ExeCommandProcess consumes.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.constants.FlowMessageTag;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.vo.ExeCommandVo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class FlowMqMessage {

    private static final Logger logger = LoggerFactory.getLogger(FlowMqMessage.class);

    @Resource
    private ICommonsMqService commonsMqService;

    public void sendFlowCommandMessage(ExeCommandVo commandVo) {
        // A null count becomes 1 and any other is raised by 1, so a first send carries 1 and a
        // second send of the same object carries 2; the caller's object is changed in place.
        if (commandVo.getCount() == null) {
            commandVo.setCount(1);
        } else {
            commandVo.setCount(commandVo.getCount() + 1);
        }
        logger.info("发送mq异步执行指令消息");
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSON.toJSONString(commandVo));
        logger.info("mq发送启动发货消息,内容:{}", JSON.toJSONString(messageVo));
        logger.info("发送mq异步执行结束");
    }

    public void sendDelayFlowCommandMessage(ExeCommandVo commandVo) {
        if (commandVo.getCount() == null) {
            commandVo.setCount(1);
        } else {
            commandVo.setCount(commandVo.getCount() + 1);
        }
        logger.info("发送mq异步执行指令消息");
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSON.toJSONString(commandVo));
        logger.info("mq发送启动发货消息,内容:{}", JSON.toJSONString(messageVo));
        logger.info("发送mq异步执行结束");
        // 1l is passed as the delay argument of sendDelaySingleMessage.
        commonsMqService.sendDelaySingleMessage(FlowMessageTag.FLOW_EXE_COMMAND, messageVo, 1l);
    }
}
