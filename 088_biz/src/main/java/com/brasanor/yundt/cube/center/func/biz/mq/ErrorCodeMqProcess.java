/*
 * Consumes messages tagged ERROR_CODE_SCAN_MQ whose payload is a JSON array, converts each element
 * into an ErrorCodeDto and registers the whole list through IApiService.addErrorCodeBatch.
 */
package com.brasanor.yundt.cube.center.func.biz.mq;

import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.data.dto.ErrorCodeDto;
import com.brasanor.yundt.cube.center.func.biz.service.IApiService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description 错误码
 */
@Component
@MQDesc(tag="ERROR_CODE_SCAN_MQ")
public class ErrorCodeMqProcess implements IMessageProcessor<JSONArray> {
    private static final Logger logger = LoggerFactory.getLogger(ErrorCodeMqProcess.class);

    @Resource
    private IApiService apiService;

    @Override
    public MessageResponse process(JSONArray message) {
        logger.info("开始扫描注册错误码");
        // Serializing and reparsing yields a fresh JSONArray whose elements toJavaList binds onto
        // ErrorCodeDto; an empty array gives an empty list, which is still passed to the service.
        List<ErrorCodeDto> errorCodeDtos = JSONArray.parseArray(message.toJSONString()).toJavaList(ErrorCodeDto.class);
        apiService.addErrorCodeBatch(errorCodeDtos);
        logger.info("扫描注册错误码成功！");
        // SUCCESS only follows a completed addErrorCodeBatch call; any exception from conversion
        // or registration propagates instead.
        return MessageResponse.SUCCESS;
    }
}
