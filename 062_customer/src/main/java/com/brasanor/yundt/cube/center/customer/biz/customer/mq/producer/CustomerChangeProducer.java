/*
 * Publishes a customer create-or-update event by serializing a CustomerInfoDto to JSON and sending
 * it with a topic and tag resolved from Spring properties.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerInfoDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.mq.constants.MessageTag;
import com.brasanor.yundt.cube.center.customer.biz.customer.mq.constants.MessageTopic;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class CustomerChangeProducer {

    private static Logger logger = LoggerFactory.getLogger(CustomerChangeProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private Environment environment;

    /**
     * 客户信息修改入mq消息
     *
     * @param customerInfoDto
     */
    public void sendCustomerChangeMq(CustomerInfoDto customerInfoDto) {
        // The DTO is serialized twice, once for this log line and once for the message body.
        logger.info("发送客户新增或修改信息: {}", JSON.toJSONString(customerInfoDto));
        // The topic and tag constants hold the same placeholder, so both resolve to the
        // icomb.common.topic.customer.change value, or to CUSTOMER_CHANGE_TOPIC when that property
        // is unset.
        commonsMqService.sendSingleMessage(
                environment.resolvePlaceholders(MessageTopic.CUSTOMER_CHANGE_TOPIC),
                environment.resolvePlaceholders(MessageTag.CUSTOMER_CHANGE_TAG),
                JSON.toJSONString(customerInfoDto)
        );
    }

}
