/*
 * Logs the delivery record, shipping company, shipping number and order passed in, each serialized
 * to JSON, and then creates a new delivery-confirmation request object.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.producer;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.connector.comm.dto.request.DeliveryOrderConfirmReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * 推送消息到物流中心
 */
@Component
public class OrderSendOmsDeliveryProducer {

	private static final Logger logger = LoggerFactory.getLogger(OrderSendOmsDeliveryProducer.class);

	@Resource
	private ICommonsMqService commonsMqService;

    @Resource
    private Environment environment;

	public void sendOmsDelivery(OrderDeliveryEo deliveryEo, String shippingCompany, String shippingNo,OrderEo orderEo) {
		// Every argument goes through toJSONString, so the two plain strings appear in quotes in
		// the log and a null argument is printed as null.
		logger.info("deliveryEo:{}, shippingCompany:{}, shippingNo:{}, orderEo:{}",
                JSONObject.toJSONString(deliveryEo)
                ,JSONObject.toJSONString(shippingCompany)
                ,JSONObject.toJSONString(shippingNo)
                ,JSONObject.toJSONString(orderEo));
		DeliveryOrderConfirmReqDto deliveryOrderConfirmReqDto = new DeliveryOrderConfirmReqDto();
	}

}
