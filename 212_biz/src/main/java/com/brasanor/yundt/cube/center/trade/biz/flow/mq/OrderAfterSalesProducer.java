/*
 * Publishes an after-sales message to one of two MQ topics, chosen by shop type. sendMqMessage
 * serializes the VO once with fastjson for logging, then sends online shops' messages to the NC
 * topic and every other shop type's to the POS topic, each with its own tag.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.api.constants.ShopTypeEnum;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.ReturnMessageVo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * @Description: 售后单发送MQ
 */
@Component
public class OrderAfterSalesProducer {
    private static Logger logger = LoggerFactory.getLogger(OrderAfterSalesProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private Environment environment;

    /**
     * Any shopType other than the online type, null included, takes the POS branch. The NC branch
     * sends the VO object, while the POS branch sends the pre-serialized JSON string.
     */
    public void sendMqMessage(ReturnMessageVo returnMessageVo, String shopType){
        String returnJsonString = JSON.toJSONString(returnMessageVo);
        if (ShopTypeEnum.ONLINE.getType().equals(shopType)){
            logger.info("发送售后单下发NC信息{},shopType:{}", returnJsonString, shopType);
            commonsMqService.sendSingleMessage(environment.resolvePlaceholders("NC_TOPIC"), environment.resolvePlaceholders("AFTER-SALES-SYNC-NC"), returnMessageVo);
        }else {
            logger.info("发送售后单下发POS信息{},shopType:{}", returnJsonString, shopType);
            commonsMqService.sendSingleMessage(environment.resolvePlaceholders("POS_TOPIC"), environment.resolvePlaceholders("ORDER_AFTER_SALES_SYNC_POS_TAG"), returnJsonString);
        }

    }
}
