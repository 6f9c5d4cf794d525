/*
 * Records the result of a message send by wrapping topic, tag, payload and response in a log DTO
 * and publishing it to a fixed topic and tag. The method is annotated @Async, so when Spring async
 * support is enabled the caller does not wait for the publish.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.dto.request.MqLogReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.IMqCommonsService;

import javax.annotation.Resource;

import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class MqCommonServiceImpl implements IMqCommonsService {


    @Resource
    private ICommonsMqService commonsMqService;

    @Async
    @Override
    public void saveMqSendLog(String sendTopic,String sendTag,Object message,MessageResponse messageResponse) {
        // 存储消息发送日志
        MqLogReqDto mqLogReqDto = new MqLogReqDto();
        mqLogReqDto.setSendTopic(sendTopic);
        mqLogReqDto.setSendTag(sendTag);
        // Both the payload and the response are stored as fastjson strings.
        mqLogReqDto.setMessage(JSON.toJSONString(message));
        mqLogReqDto.setResultMessage(JSON.toJSONString(messageResponse));
        mqLogReqDto.setInstanceId(1254039287584232622L);
        mqLogReqDto.setTenantId(1L);
        mqLogReqDto.setSendConsumer("pms");
        // The log entry goes out as a message of its own rather than being written here.
        commonsMqService.sendSingleMessage("SINGLE_TOPIC","MQ_LOG_SAVE_TAG", mqLogReqDto);
    }
}
