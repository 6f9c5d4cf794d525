/*
 * Pays an integral order by the pay number carried in the message, through
 * IPayService.doPay4Integral, and chooses the MQ response from the returned result string.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.PayResultEnum;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.IntegralOrderPayMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;

import java.util.Arrays;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @desc ：积分订单支付
 */
@Component
@MQDesc(tag = "integral_order_pay", consumer = "integral_order_pay")
public class IntegralOrderPayProcess implements IMessageProcessor<IntegralOrderPayMessageVo> {

    private static final Logger logger = LoggerFactory.getLogger(IntegralOrderPayProcess.class);

    @Resource
    private IPayService payService;

    @Override
    public MessageResponse process(IntegralOrderPayMessageVo message) {
        logger.info("处理积分订单请求支付消息: {}", JSON.toJSONString(message));
        String payNo = message.getPayNo();
        PayResponse payResponse = payService.doPay4Integral(payNo);
        // The result is matched exactly against "ACCEPT", "SUCCESS" and the name of
        // PayResultEnum.S. A match answers ERROR; any other value, including a null result,
        // answers SUCCESS.
        if (Arrays.asList("ACCEPT", "SUCCESS", PayResultEnum.S.getName()).contains(payResponse.getResult())) {
            // 返回失败以重试
            return MessageResponse.ERROR;
        } else {
            // 不重试
            return MessageResponse.SUCCESS;
        }
    }
}
