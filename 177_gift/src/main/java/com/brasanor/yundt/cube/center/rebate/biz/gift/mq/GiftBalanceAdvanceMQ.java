/*
 * Consumes advance-quota messages on the topic and tag named in MessageTagConstants and passes
 * each one to IGiftBalanceAdvanceService. process logs the payload and the annotation details,
 * then asks the service whether the record id still exists. It calls send when sendOrBack is true
 * and sendBack otherwise. A record that no longer exists is acknowledged as SUCCESS without either
 * call.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceAdvanceService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.impl.GiftBalanceAdvanceServiceImpl;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 预支额度发放和归还消费者
 */
@Component
@MQDesc(topic = MessageTagConstants.TCBJ_GIFT_BALANCE_ADVANCE, tag = MessageTagConstants.TCBJ_TAG)
public class GiftBalanceAdvanceMQ implements IMessageProcessor<BalanceAdvanceParams>{

    private static final Logger log = LoggerFactory.getLogger(GiftBalanceAdvanceMQ.class);

    /**
     * Bound to the service implementation's class, so the payload log line shows up under that
     * logger, not under this consumer's.
     */
    private final static Logger logger = LoggerFactory.getLogger(GiftBalanceAdvanceServiceImpl.class);

    @Resource
    private IGiftBalanceAdvanceService giftBalanceAdvanceService;

    @Override
    public MessageResponse process(BalanceAdvanceParams params) {
        logger.info("预支额度发放和归还消费者：{}", JSON.toJSONString(params));
        printProcessorInfo();
        // Checked first so that a message for a deleted record is acknowledged and dropped rather
        // than granted or returned.
        boolean isExist = giftBalanceAdvanceService.isExist(params.getId());
        if (!isExist) {
            log.info("当前预支额度已删除 {}", params);
            return MessageResponse.SUCCESS;
        }
        if(params.isSendOrBack()) {
            // 发放预支额度
            giftBalanceAdvanceService.send(params.getId());
        } else {
            // 归还预支额度
            giftBalanceAdvanceService.sendBack(params.getId());
        }
        // Reached after send or sendBack on both branches.
        return MessageResponse.SUCCESS;
    }

    /**
     * 打印消费者注解信息
     */
    protected void printProcessorInfo() {
        MQDesc mqDesc = this.getClass().getAnnotation(MQDesc.class);
        if (mqDesc == null) {
            log.info("ProcessorInfo: 未获取详细信息");
            return;
        }

        // consumer and msgType are not set on this class's annotation, so they print whatever
        // defaults MQDesc declares.
        String info = String.format("topic=%s, tag=%s, consumer=%s, msgType=%s", mqDesc.topic(), mqDesc.tag()
                , mqDesc.consumer(), mqDesc.msgType());
        log.info("ProcessorInfo: {}", info);
    }
}
