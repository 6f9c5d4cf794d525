/*
 * Consumes a JSON string, parses it into a CsStorageSendMqReqDto and creates a receive/delivery
 * result order through CommonOrderService, holding a lock on the pre-document number meanwhile.
 * The pattern matches the out/in notice handler but uses its own key prefix, so the two kinds of
 * order for the same pre-document never wait on each other's lock. A false result or any exception
 * maps to ERROR.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory.CommonOrderService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSendMqReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "SINGLE_TOPIC", tag = "CREATE_RECEIVE_DELIVERY_RESULT_ORDER_TAG")
public class CreateReceiveDeliveryResultOrderProcess implements IMessageProcessor<String> {

    private static final Logger log = LoggerFactory.getLogger(CreateReceiveDeliveryResultOrderProcess.class);

    @Resource
    private CommonOrderService csCommonOrder;

    @Resource
    private ILockService lockService;

    @Override
    public MessageResponse process(String message) {
        log.info("CreateReceiveDeliveryResultOrderProcess：{}", message);
        Mutex lock = null;
        try {
            CsStorageSendMqReqDto csStorageSendMqReqDto = JSON.parseObject(message, CsStorageSendMqReqDto.class);
            String cacheKey = "mq_receive_delivery_result#" + csStorageSendMqReqDto.getPreDocumentNo();
            // Locking happens after parsing, so malformed JSON fails before any lock is taken and
            // the finally block finds lock still null.
            lock = this.lockService.lock(cacheKey, "1", 20);
            log.info("开始创建收发货结果单");
            boolean successFlag = csCommonOrder.createReceiveDeliveryResultOrder(csStorageSendMqReqDto);
            if (!successFlag) {
                return MessageResponse.ERROR;
            }
            log.info("创建收发货结果单结束");
        } catch (Exception e) {
            log.info("消息队列创建收发货结果单失败,信息：{}，e：{}", e.getMessage(), e);
            return MessageResponse.ERROR;
        } finally {
            // The null check skips unlock when parsing or locking failed before a Mutex was
            // obtained.
            if (lock != null) {
                this.lockService.unlock(lock);
            }
        }

        return MessageResponse.SUCCESS;
    }
}
