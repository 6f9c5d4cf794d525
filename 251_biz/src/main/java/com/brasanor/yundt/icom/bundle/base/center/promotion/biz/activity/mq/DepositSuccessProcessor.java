/*
 * Consumes deposit success messages and runs the activity engine's JOIN_ACTIVITY checkpoint once
 * for each activity id listed in the message. The ids arrive as one comma-separated string. Engine
 * parameters are built from the message by toParams and given one id per run. Every outcome,
 * including an empty id string or an engine failure, is acknowledged with SUCCESS, so no message
 * is redelivered.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.mq;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.CheckPointEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.DepositInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActivityEngineClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 充值赠送消息消费者
 */
@Component
@MQDesc(tag = "recharge_account_present")
public class DepositSuccessProcessor implements IMessageProcessor<DepositInfoReqDto> {

    private static final Logger logger = LoggerFactory.getLogger(DepositSuccessProcessor.class);

    @Autowired
    private IActivityExtService activityExtService;

    @Autowired
    private ActivityEngineClient client;
    @Override
    public MessageResponse process(DepositInfoReqDto message) {
        logger.info("收到储值成功消息：{}", message);
        // 执行规则引擎
        try {
            if(StringUtils.isEmpty(message.getActivityId())){
                logger.info("消息内容有误，忽略");
                return MessageResponse.SUCCESS;
            }
            // For example, "12,34" gives two runs, with activityId 12 and then 34. A piece that is
            // not a plain number, such as " 34" with a leading space, makes parseLong throw. That
            // ends the loop, skips the remaining ids and is only logged below.
            String[] activityId = message.getActivityId().split(",");
            for (String s : activityId) {
                EngineParams params = message.toParams();
                params.setActivityId(Long.parseLong(s));
                client.defineCheckpoint(CheckPointEnum.JOIN_ACTIVITY.toString()).execute(params);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return MessageResponse.SUCCESS;
    }
}
