/*
 * Consumes messages tagged API_SCAN_MQ, converts each JSON payload into an ApiBatchDto and hands
 * it to IApiService.addApiBatch for registration, logging before and after.
 */
package com.brasanor.yundt.cube.center.func.biz.mq;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.data.dto.ApiBatchDto;
import com.brasanor.yundt.cube.center.func.biz.service.IApiService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description API信息
 */
@Component
@MQDesc(tag = "API_SCAN_MQ")
public class ApiMqProcess implements IMessageProcessor<JSONObject> {
    private static final Logger logger = LoggerFactory.getLogger(ApiMqProcess.class);

    @Resource
    private IApiService apiService;

    @Override
    public MessageResponse process(JSONObject message) {
        logger.info("开始扫描注册API信息");
        // Round-trips through a JSON string so fastjson binds the untyped JSONObject onto the
        // typed DTO fields.
        ApiBatchDto apiBatchDto = JSONObject.parseObject(message.toJSONString(), ApiBatchDto.class);
        apiService.addApiBatch(apiBatchDto);
        logger.info("扫描注册API信息成功！");
        // SUCCESS is returned only after addApiBatch completes; an exception from parsing or from
        // the service propagates instead of producing a response.
        return MessageResponse.SUCCESS;
    }

}
