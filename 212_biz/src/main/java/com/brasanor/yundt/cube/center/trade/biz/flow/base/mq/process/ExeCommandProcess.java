/*
 * Consumes flow command messages on the FLOW_EXE_COMMAND tag, which FlowMqMessage sends on. It
 * parses the MessageVo data back into an ExeCommandVo and guards handling with a cache key, so the
 * same command is not worked on twice at once.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.constants.FlowMessageTag;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.vo.ExeCommandVo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 说明：接收流程执行指令消息,按缓存键去重
 */
@Service
@MQDesc(tag = FlowMessageTag.FLOW_EXE_COMMAND)
public class ExeCommandProcess implements IMessageProcessor {

    private Logger logger = LoggerFactory.getLogger(ExeCommandProcess.class);

    @Resource
    private ICacheService cacheService;

    @Autowired
    private IFlowEngine flowEngine;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public MessageResponse process(Object message) {
        logger.info("获取到流程执行指令消息：{}", JSON.toJSONString(message));
        MessageVo messageVo = (MessageVo) message;
        ExeCommandVo exeCommandVo = JSONObject.toJavaObject(JSON.parseObject(String.valueOf(messageVo.getData())),
                ExeCommandVo.class);
        // A payload that parses to null is acknowledged with SUCCESS and dropped.
        if (exeCommandVo == null) {
            return MessageResponse.SUCCESS;
        }
        // The key joins trade number, execution type and send count, e.g. T1, flow_notify and 2
        // give flow_noT1flow_notify2, so each resend with a raised count gets its own key.
        String cacheKey = "flow_no" + exeCommandVo.getTradeNo() + exeCommandVo.getExeType() + exeCommandVo.getCount();
        // Work proceeds only when add returns true; otherwise the message is logged as already
        // handled and still answered with SUCCESS.
        Boolean success = cacheService.add(cacheKey, "1");
        if (success) {
            try {
                new FlowInstance();
            } catch (Exception e) {
                logger.info(e.getMessage(), e);
                // Any exception turns into an ERROR response instead of propagating.
                return MessageResponse.ERROR;
            } finally {
                // The key is deleted whether the work succeeds or throws, so it blocks a duplicate
                // only while this one is in progress, and a failed command can be handled again.
                cacheService.delCache(cacheKey);
            }
        } else {
            logger.info("消息已经处理过了");
        }

        return MessageResponse.SUCCESS;
    }
}
