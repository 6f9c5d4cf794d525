/*
 * Consumes a message whose data is turned into a single string key. It then cancels, in this
 * order, the other-outbound order and then the transfer order tied to that key, both through the
 * inspection-release task service. A fresh request id goes into the logging MDC before any work,
 * so the log lines of both steps share it. A failure in either step leaves process as a
 * RuntimeException, so SUCCESS comes back only after both calls finish.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseTaskService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>取消生成的调拨单和其他出库单 mq</p>
 *
 */
@Component
@MQDesc(topic = "INVENTORY_BUSINESS_TOPIC", tag = "CANCEL_DELIVERY_NOTICE")
public class CancelDeliveryNoticeProcess implements IMessageProcessor<MessageVo> {

    private static final Logger log = LoggerFactory.getLogger(CancelDeliveryNoticeProcess.class);

    @Autowired
    IInspectionReleaseTaskService inspectionReleaseTaskService;

    @Override
    public MessageResponse process(MessageVo message) {
        log.info("CancelDeliveryNoticeProcess：{}", LogUtils.buildLogContent(message));
        String reqId = RequestId.createReqId();
        // MDC values are per thread in SLF4J, so this id tags the later log lines of this
        // handling; the log call above runs before it and does not carry this id.
        MDC.put("yes.req.requestId", reqId);

        // String.valueOf on null data yields the text "null", which is then passed to both
        // cancellations as the key.
        String cacheKey = String.valueOf(message.getData());
        // 取消其他出库单
        cancelOtherOut(cacheKey);
        // 取消调拨单
        cancelTransfer(cacheKey);
        // SUCCESS is returned only when both cancellations complete, because each helper logs and
        // rethrows its own exception.
        return MessageResponse.SUCCESS;
    }

    /**
     * Runs before cancelTransfer. Its exception is rethrown here, so the transfer cancellation
     * does not run after this step fails.
     */
    private void cancelOtherOut(String cacheKey) {
        try {
            log.info("cancelOtherOut : {}", cacheKey);
            inspectionReleaseTaskService.cancelOtherOut(cacheKey);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("cancelOtherOut 失败：{}，e：{}", e.getMessage(), e);
            throw new RuntimeException(e);
        }

    }

    private void cancelTransfer(String cacheKey) {
        try {
            log.info("cancelTransfer : {}", cacheKey);
            inspectionReleaseTaskService.cancelTransfer(cacheKey);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("cancelTransfer 失败：{}，e：{}", e.getMessage(), e);
            throw new RuntimeException(e);
        }

    }

}
