/*
 * Records each outbound storage message as a log row, sends it, and on the receiving side uses
 * that row's status so documents are not created twice. insertLogAndSendMq writes the row as
 * SEND_FAILED and stores the returned id in the dto so the sent message can point back to the row.
 * It then hands the send to ExecutorUtils and marks the row SEND_SUCCESS when the send reports
 * true. createOutInNoticeOrder and createReceiveDeliveryResultOrder look the row up through
 * checkMessage, call CsCommonOrderService, and record CREATE_SUCCESS or CREATE_FAILED with the
 * exception message. Each returns false only when the delegate threw.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.yundt.cube.center.inventory.biz.mq.OrderInformMqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IMqMessageService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSendMqReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.MqMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqMessageRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.MqMessageEnum;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 处理mq数据相关service
 */
@Service
public class CommonOrderService {
    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    @Resource
    private IMqMessageService mqMessageService;
    @Resource
    private OrderInformMqService orderInformMqService;
    @Resource
    private CsCommonOrderService csCommonOrderService;

    /**
     * 插入mq表并发送mq
     */
    public void insertLogAndSendMq(CsStorageSendMqReqDto csStorageSendMqReqDto) {
        this.logger.info("接收到插入mq日志信息且发送mq任务参数:{}", JSON.toJSONString(csStorageSendMqReqDto));
        MqMessageReqDto mqMessageReqDto = new MqMessageReqDto();
        mqMessageReqDto.setType(csStorageSendMqReqDto.getType());
        mqMessageReqDto.setNo(csStorageSendMqReqDto.getBusinessOrderNo());
        // The message text is serialized before the id is assigned below, so the stored copy holds
        // no messageId, while the dto that is actually sent does.
        mqMessageReqDto.setMessage(JSON.toJSONString(csStorageSendMqReqDto));
        // The row starts as SEND_FAILED and is raised to SEND_SUCCESS only after a send that
        // returns true, so a false result or a task that never finishes leaves it marked failed.
        mqMessageReqDto.setStatus(MqMessageEnum.Status.SEND_FAILED.getType());
        Long messageId = mqMessageService.addMqMessage(mqMessageReqDto);
        csStorageSendMqReqDto.setMessageId(messageId);
        // The send is handed to ExecutorUtils.execute as a task and nothing here waits for it, so
        // the caller never learns the send result.
        ExecutorUtils.execute(() -> {
            boolean mqFlag = orderInformMqService.sendOutInNoticeReceiveDeliveryMq(csStorageSendMqReqDto);
            if (mqFlag) {
                // The update carries only the id and the new status.
                MqMessageReqDto update = new MqMessageReqDto();
                update.setId(messageId);
                update.setStatus(MqMessageEnum.Status.SEND_SUCCESS.getType());
                logger.info("发送mq成功,修改消息状态,参数{}", JSON.toJSONString(update));
                mqMessageService.updateMessage(update);
            } else {
                logger.info("发送mq任务失败");
            }
        });
    }

    /**
     * 创建出入库通知单
     *
     * @param csStorageSendMqReqDto mq通过dto
     */
    public boolean createOutInNoticeOrder(CsStorageSendMqReqDto csStorageSendMqReqDto) {
        logger.info("创建出入库通知createOutInNoticeOrder:{}", JSON.toJSONString(csStorageSendMqReqDto));
        boolean successFlag = true;
        // A null here means the row is missing or already CREATE_SUCCESS; nothing is then updated
        // and the method still returns true.
        MqMessageRespDto mqMessageRespDto = checkMessage(csStorageSendMqReqDto);
        if (mqMessageRespDto != null) {
            MqMessageReqDto mqMessageReqDto = new MqMessageReqDto();
            mqMessageReqDto.setId(csStorageSendMqReqDto.getMessageId());
            try {
                logger.info("开始创建出入库通知单");
                csCommonOrderService.createOutInNoticeOrder(csStorageSendMqReqDto);
                // Reached only when the delegate returned without throwing.
                mqMessageReqDto.setStatus(MqMessageEnum.Status.CREATE_SUCCESS.getType());
            } catch (Exception e) {
                successFlag = false;
                logger.info("创建出入库通知单异常:{}", JSON.toJSONString(e));
                mqMessageReqDto.setStatus(MqMessageEnum.Status.CREATE_FAILED.getType());
                mqMessageReqDto.setRemark(e.getMessage());
            }
            // This status write is outside the delegate's transaction, so a rollback there does
            // not undo it.
            mqMessageService.updateMessage(mqMessageReqDto);
        }
        return successFlag;
    }

    /**
     * 创建收发货结果单
     *
     * @param csStorageSendMqReqDto 入库通知dto
     */
    public boolean createReceiveDeliveryResultOrder(CsStorageSendMqReqDto csStorageSendMqReqDto) {
        logger.info("创建收发货结果单createReceiveDeliveryResultOrder:{}", JSON.toJSONString(csStorageSendMqReqDto));
        boolean successFlag = true;
        MqMessageRespDto mqMessageRespDto = checkMessage(csStorageSendMqReqDto);
        if (mqMessageRespDto != null) {
            MqMessageReqDto mqMessageReqDto = new MqMessageReqDto();
            mqMessageReqDto.setId(csStorageSendMqReqDto.getMessageId());
            try {
                logger.info("开始创建收发货库结果单");
                csCommonOrderService.createReceiveDeliveryResultOrder(csStorageSendMqReqDto);
                mqMessageReqDto.setStatus(MqMessageEnum.Status.CREATE_SUCCESS.getType());
            } catch (Exception e) {
                successFlag = false;
                // Unlike createOutInNoticeOrder, which serializes the whole exception to JSON,
                // this logs only its message.
                logger.info("创建收发货结果单异常:{}", e.getMessage());
                mqMessageReqDto.setStatus(MqMessageEnum.Status.CREATE_FAILED.getType());
                mqMessageReqDto.setRemark(e.getMessage());
            }
            mqMessageService.updateMessage(mqMessageReqDto);
        }
        return successFlag;
    }

    /**
     * 校验mq消息
     */
    private MqMessageRespDto checkMessage(CsStorageSendMqReqDto csStorageSendMqReqDto) {
        MqMessageRespDto mqMessageRespDto = mqMessageService.queryById(csStorageSendMqReqDto.getMessageId());
        if (mqMessageRespDto == null) {
            logger.info("消息不存在");
            return null;
        }
        // Skipping CREATE_SUCCESS makes redelivery idempotent. A second delivery of message 42
        // after a successful creation gets null and does nothing. A delivery after CREATE_FAILED,
        // or while the row still holds a send status, is let through for another attempt.
        if (MqMessageEnum.Status.CREATE_SUCCESS.getType().equals(mqMessageRespDto.getStatus())) {
            logger.info("单据已创建成功,无需再次创建");
            return null;
        }
        return mqMessageRespDto;
    }
}
