/*
 * Handles a transfer-complete message by ending the inspection release tasks tied to the transfer
 * order number it carries. A new request id is placed in the logging MDC before any work, so the
 * log lines of this handling can be correlated. The payload is parsed as a single string, and that
 * string is passed to the inspection release task service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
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

@Component
@MQDesc(topic = "INVENTORY_BUSINESS_TOPIC", tag = "TRANSFER_COMPLETE")
public class TransferCompleteProcess implements IMessageProcessor<MessageVo> {
    private static final Logger log = LoggerFactory.getLogger(TransferCompleteProcess.class);
    @Autowired
    IInspectionReleaseTaskService inspectionReleaseTaskService;

    @Override
    public MessageResponse process(MessageVo message) {

        log.info("TransferCompleteProcess：{}", LogUtils.buildLogContent(message));
        //设置requestId
        String requestId = RequestId.createReqId();
        // The id is stored under this MDC key and is not removed when process returns.
        MDC.put("yes.req.requestId", requestId);


        // The payload text is parsed with fastjson as a JSON value of type String. The result is
        // used directly as the transfer order number.
        String transferOrderNo = JSON.parseObject(message.getData().toString(), String.class);
        //处理检修任务
        endInspectionReleaseTaskItem(transferOrderNo);

        return MessageResponse.SUCCESS;
    }


    /**
     * 处理检修任务
     *
     * @param transferOrderNo
     */
    private void endInspectionReleaseTaskItem(String transferOrderNo) {
        // A failure while ending tasks is logged and propagated, so the message is not
        // reported as SUCCESS.
        try {
            log.info("endInspectionReleaseTaskItem: {}", transferOrderNo);
            inspectionReleaseTaskService.endByTransferOrderNo(transferOrderNo);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("endInspectionReleaseTaskItem 失败：{}，e：{}", e.getMessage(), e);
            // Checked exceptions are wrapped as well, so any failure leaves process as an
            // unchecked exception.
            throw new RuntimeException(e);
        }
    }



}
