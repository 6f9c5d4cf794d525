/*
 * Consumes order audit messages on the order rebate topic under the order rebate tag. It parses
 * the JSON body into an OrderMsgVo and, when the trade status shows the order has passed audit,
 * hands it to the pre-settlement service to calculate item rebates. Other statuses are only
 * logged.
 */
package com.brasanor.yundt.cube.center.rebate.biz.mq.process;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.rebate.biz.mq.constants.MessageQueueConstants;
import com.brasanor.yundt.cube.center.rebate.biz.mq.vo.OrderMsgVo;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPreSettlementService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description 审单消息消费
 */
@Component
@MQDesc(topic = MessageQueueConstants.ORDER_REBATE_TOPIC, tag = MessageQueueConstants.ORDER_REBATE_TAG)
public class OrderPreSettleProcess implements IMessageProcessor<String> {

    private static Logger logger = LoggerFactory.getLogger(OrderPreSettleProcess.class);

    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Resource
    private IPreSettlementService preSettlementService;


    @Override
    public MessageResponse process(String message) {
        logger.info("审单消息={}", JSONObject.toJSONString(message));
        OrderMsgVo msg = JSONObject.parseObject(message, OrderMsgVo.class);
        // Only these three statuses trigger pre-settlement, compared ignoring case. A null status
        // fails every equalsIgnoreCase check and is logged as unaudited.
        logger.info("OrderTradeStatus={}", msg.getOrderTradeStatus());
        // 待发货
        if ("WAIT_DELIVERY".equalsIgnoreCase(msg.getOrderTradeStatus())
                //待财务审核
                || "WAIT_FINANCE_AUDIT".equalsIgnoreCase(msg.getOrderTradeStatus())
                //待出库
                || "WAIT_OUT_STORAGE".equalsIgnoreCase(msg.getOrderTradeStatus())) {
            preSettlementService.preSettlementItemRebate(msg);
        } else {
            logger.info("订单未审核,消息不处理");
        }
        // Success is returned for processed and skipped messages alike. Only an exception thrown
        // by parsing or pre-settlement leaves this method without a response.
        return MessageResponse.SUCCESS;
    }

}
