/*
 * Handles a delayed message carrying an order id. Unless the order is already expired, it returns
 * any positive remaining balance to the rebate account and records that return as a failure-type
 * rebate detail. It then marks the order expired and saves it. The early return on expired status
 * means a second delivery of the same id changes nothing.
 */
package com.brasanor.yundt.cube.center.rebate.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateOrderStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateTypeEnum;
import com.brasanor.yundt.cube.center.rebate.dao.das.BalanceDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateDetailDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.BalanceEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateDetailEo;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 订单延迟消息消费，释放剩余余额并将订单置为失效
 */
public class OrderProcess implements IMessageProcessor<Long> {
    private static final Logger logger = LoggerFactory.getLogger(OrderProcess.class);

    @Resource
    private OrderDas            orderDas;

    @Resource
    private BalanceDas          balanceDas;

    @Resource
    private RebateDetailDas     rebateDetailDas;

    @Override
    public MessageResponse process(Long orderId) {
        logger.info("delay_message: {}", orderId);
        // The message body is the order's primary key.
        OrderEo orderEo = orderDas.selectByPrimaryKey(orderId);
        logger.info("delay_message_orderEo: {}", JSON.toJSONString(orderEo));
        if (orderEo != null && Objects.equals(orderEo.getStatus(), RebateOrderStatusEnum.EXPIRED.getCode())) {
            return MessageResponse.SUCCESS;
        }
        // A zero or negative balance skips the release and the detail record, but the order is
        // still marked expired below.
        if (orderEo.getBalance().compareTo(BigDecimal.ZERO) > 0) {
            BalanceEo queryBalanceEo = new BalanceEo();
            queryBalanceEo.setRebateAccountNo(orderEo.getRebateAccountNo());
            // The account balance row is looked up by a query object whose only field set is the
            // order's rebate account number.
            BalanceEo balanceEo = balanceDas.selectOne(queryBalanceEo);
            // The amount is negated. An order balance of 30 is passed as -30 against the account's
            // balance row.
            balanceDas.releaseBalance(balanceEo.getId(), orderEo.getBalance().negate());
            RebateDetailEo rebateDetailEo = new RebateDetailEo();
            // The detail is keyed by the order's rebate number and copies the account and user
            // fields from the order, so it can be traced back to this order.
            rebateDetailEo.setBusinessNo(orderEo.getRebateNo());
            rebateDetailEo.setRebateAccountNo(orderEo.getRebateAccountNo());
            rebateDetailEo.setUserId(orderEo.getUserId());
            rebateDetailEo.setUserType(orderEo.getUserType());
            rebateDetailEo.setUserName(orderEo.getUserName());
            // The change amount is negative as well, so the detail records the remaining 30 as -30
            // of type FAILURE.
            rebateDetailEo.setChangeAmount(orderEo.getBalance().negate());
            rebateDetailEo.setType(RebateTypeEnum.FAILURE.getType() + "");
            // No expiry time is set on this detail record.
            rebateDetailEo.setExpiredTime(null);
            rebateDetailDas.insert(rebateDetailEo);
        }
        // The expired status written here is what the check at the top reads on any later
        // delivery.
        orderEo.setStatus(RebateOrderStatusEnum.EXPIRED.getCode());
        orderDas.updateSelective(orderEo);
        return MessageResponse.SUCCESS;
    }

}
