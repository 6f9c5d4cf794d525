/*
 * Consumes a JSON string, parses it into a CsStorageSendMqReqDto and creates an outbound/inbound
 * notice order through CommonOrderService while holding a lock on the pre-document number. Every
 * outcome other than a true result, whether a false return or an exception, becomes ERROR; nothing
 * is rethrown.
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
@MQDesc(topic = "SINGLE_TOPIC", tag = "CREATE_OUT_IN_NOTICE_ORDER_TAG")
public class CreateOutInNoticeOrderProcess implements IMessageProcessor<String> {

    @Resource
    private CommonOrderService csCommonOrder;

    @Resource
    private ILockService lockService;

    private static final Logger log = LoggerFactory.getLogger(CreateOutInNoticeOrderProcess.class);

    @Override
    public MessageResponse process(String message) {
        log.info("CreateOutInNoticeOrderProcess：{}", message);
        Mutex lock = null;
        try {
            CsStorageSendMqReqDto csStorageSendMqReqDto = JSON.parseObject(message, CsStorageSendMqReqDto.class);
            // For pre-document number PD001 the key is "mq_out_in_notice#PD001"; a null number
            // gives "mq_out_in_notice#null", so all such messages share one lock.
            String cacheKey = "mq_out_in_notice#" + csStorageSendMqReqDto.getPreDocumentNo();
            lock = lockService.lock(cacheKey, "1", 20);
            boolean successFlag = csCommonOrder.createOutInNoticeOrder(csStorageSendMqReqDto);
            if (!successFlag) {
                // Returning from inside try still runs the finally block, so the lock is released
                // on this path as well.
                return MessageResponse.ERROR;
            }
        } catch (Exception e) {
            log.info("消息队列创建出入库通知单失败，失败信息：{}，e：{}", e.getMessage(), e);
            return MessageResponse.ERROR;
        } finally {
            if (lock != null) {
                this.lockService.unlock(lock);
            }
        }

        return MessageResponse.SUCCESS;
    }


}
