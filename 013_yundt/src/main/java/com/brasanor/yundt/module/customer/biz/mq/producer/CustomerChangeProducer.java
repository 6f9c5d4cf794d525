/*
 * Publishes customer create-or-update notices by serializing the org info DTO to JSON and sending
 * it as one message with a fixed tag.
 */
package com.brasanor.yundt.module.customer.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerOrgInfoDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * @description: 客户新增及修改通知
 */
@Component
public class CustomerChangeProducer {

    private static Logger logger = LoggerFactory.getLogger(CustomerChangeProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private Environment environment;

    public void sendCustomerChangeMq(CustomerOrgInfoDto orgInfoDto) {
        logger.info("发送客户新增或修改信息: {}", JSON.toJSONString(orgInfoDto));
        // The topic placeholder is resolved on each send and falls back to CUSTOMER_CHANGE_TOPIC
        // when the property is unset.
        commonsMqService.sendSingleMessage(
                environment.resolvePlaceholders("${icomb.common.topic.customer.change:CUSTOMER_CHANGE_TOPIC}"),
                "CUSTOMER_CHANGE_TAG",
                JSON.toJSONString(orgInfoDto));
    }
}
