/*
 * Handles one batch of sub-orders published by DisplacePreemptAsyncProcess. It takes a distributed
 * lock on the parent displace number taken from the first element, so batches with the same parent
 * number run one at a time. Inside the lock it hands the whole batch to doDisplacePreemptProcess,
 * then releases the lock in a finally block and logs the elapsed milliseconds. Any exception,
 * including failure to lock, returns MessageResponse.ERROR.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.share.biz.mq.vo.DisplacePreemptVo;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelInventoryExposedService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 置换订单异步预占
 **/
@Component
@MQDesc(topic = "INVENTORY_SHARE_DISPLACE_PREEMPT_TOPIC", tag = "DISPLACE_PREEMPT_ASYNC")
public class DisplacePreemptProcess implements IMessageProcessor<List<DisplacePreemptVo>> {
    private static final Logger log = LoggerFactory.getLogger(DisplacePreemptProcess.class);

    @Autowired
    IChannelInventoryExposedService channelInventoryExposedService;

    @Autowired
    ILockService lockService;

    @Override
    public MessageResponse process(List<DisplacePreemptVo> message) {
        String messageData = JSON.toJSONString(message);
        log.info("[接收到星禾置换订单MQ请求]消息：{}", messageData);
        String requestId = RequestId.createReqId();
        MDC.put("yes.req.requestId", requestId);
        ServiceContext.getContext().setAttachment("yes.req.requestId", requestId);
        try {
            long start = System.currentTimeMillis();
            // An empty list throws here and the message returns ERROR; the lock key assumes every
            // element shares the first element's parent number.
            String parentNo = message.get(0).getDisplaceSourceNo();

            // 获取父单分布式锁
            log.info("ChannelInventoryExposedServiceImpl#doDisplacePreemptProcess:{}", parentNo);
            // The lock is taken outside the inner try, so if locking fails there is no unlock
            // call, only the outer catch.
            Mutex mutex = lockService.lock("ChannelInventoryExposedServiceImpl#doDisplacePreemptProcess",
                    parentNo, 600, 605, TimeUnit.SECONDS);
            try {
                channelInventoryExposedService.doDisplacePreemptProcess(message);
            } finally {
                // The unlock runs even when doDisplacePreemptProcess throws, so a failed batch
                // does not leave the parent locked.
                lockService.unlock(mutex);
            }
            log.info("doDisplacePreemptProcess 执行时间:{}毫秒", System.currentTimeMillis() - start);
            return MessageResponse.SUCCESS;
        } catch (Exception e) {
            log.error("星禾置换订单MQ请求失败", e.getMessage(), e);
            return MessageResponse.ERROR;
        }
    }
}
