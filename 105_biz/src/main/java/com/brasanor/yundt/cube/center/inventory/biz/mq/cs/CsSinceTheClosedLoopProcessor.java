/*
 * Consumes a message whose data is a document number and runs the closed-loop handler for that
 * number while holding a distributed lock. The lock name is a fixed constant and its key is the
 * document number. Every exception is logged and answered with ERROR, including a failure to get
 * the lock. Otherwise SUCCESS is returned, and the lock is released in finally on both paths.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.cs;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.mq.impl.CsSinceTheClosedLoopHandlerService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 自闭环单据监听器
 *
 */
@Component
@MQDesc(topic = "SINGLE_TOPIC", tag = "INVENTORY_SINCE_THE_CLOSED_LOOP_TAG")
public class CsSinceTheClosedLoopProcessor implements IMessageProcessor<MessageVo> {

    private static final Logger log = LoggerFactory.getLogger(CsSinceTheClosedLoopProcessor.class);

    private static final Logger logger = LoggerFactory.getLogger(CsSinceTheClosedLoopProcessor.class);

    @Autowired
    private CsSinceTheClosedLoopHandlerService csSinceTheClosedLoopHandlerService;

    @Resource
    private ILockService lockService;

    /**
     * 自闭环单据分布式锁key
     */
    public static final String INVENTORY_SINCE_THE_CLOSED_LOOP_SYNC = "INVENTORY_SINCE_THE_CLOSED_LOOP_SYNC";

    @Override
    public MessageResponse process(MessageVo messageVo) {

        // A new request id is put into the MDC before any logging, so every log line for this
        // message shares one id.
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("----->库存中心,自产自销针对自闭环,messageVo:{}", JSONObject.toJSONString(messageVo));

        // A null message is acknowledged as SUCCESS straight away, with no lock taken and no
        // handling.
        if (null == messageVo) {
            return MessageResponse.SUCCESS;
        }

        // 单据号
        String documentNo = (String) messageVo.getData();

        // Declared outside the try so that finally can release whatever lock was obtained.
        Mutex mutex = null;
        try {

            // The lock is scoped to one document number, so two messages for the same document run
            // one after the other, while different documents can run at the same time.
            mutex = lockService.lock(INVENTORY_SINCE_THE_CLOSED_LOOP_SYNC, documentNo);

            // A null mutex counts as failing to get the lock; throwing sends it to the catch,
            // which returns ERROR.
            if (null == mutex) {
                throw new BizException("库存中心,自产自销针对自闭环获取分布式锁失败");
            }

            // 同步消息处理
            csSinceTheClosedLoopHandlerService.handleByDocumentNo(documentNo);

        } catch (Exception e) {
            // Only the localized message is logged here, with no stack trace.
            log.error(String.format("接库存中心,自产自销针对自闭环失败：%s", e.getLocalizedMessage()));
            return MessageResponse.ERROR;
        } finally {
            // Runs on every path, including when the lock call threw or returned null, so the
            // mutex here may be null.
            lockService.unlock(mutex);
        }

        return MessageResponse.SUCCESS;
    }
}
