/*
 * Places seckill orders from queued messages. It parses the payload, stamps a payment close time
 * and logs queue latency. It then guards against repeats with a one-day cache flag keyed by the
 * seckill key. Only when that flag is newly added does it set the SKILL_ORDER flow type, create
 * the order through orderApi and cache the returned order number under the bare seckill key. The
 * method runs in a transaction rolled back on any exception.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.SeckillOrderMessageVo;

import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@MQDesc(topic = "${SECKILL_ORDER_TOPIC:SECKILL_ORDER_TOPIC}", tag = "seckill_submit_order")
public class SeckillOrderProcess implements IMessageProcessor<MessageVo> {
	private Logger logger = LoggerFactory.getLogger(SeckillOrderProcess.class);

	@Resource(name = "orderApiImpl")
	IOrderApi orderApi;

	@Resource
	private ICacheService commonCacheService;
	@Resource
	private IShopQueryApi shopQueryApi;

	private String SECKILL_MESSAGE_FLAG = "seckill_message_flag";

	private Long SHOP_INTRA_CITY = 2L;

	/**
	 * 1天
	 */
	private final int KEY_VALID_TIME = 1 * 60 * 60 * 24;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public MessageResponse process(MessageVo messageVo) {
		if (logger.isDebugEnabled()) {
            logger.debug("获取到秒杀订单消息：{}", JSON.toJSONString(messageVo));
        }
		Thread.currentThread().setName("thread_skill_" + UUID.randomUUID());

		// 默认时区设为东八区
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
		SeckillOrderMessageVo seckillOrder = JSON.parseObject(messageVo.getData().toString(), SeckillOrderMessageVo.class);

		logger.info("获取到秒杀标识号{}",seckillOrder.getSeckillKey());

		seckillOrder.setCloseTime(getCloseTime(seckillOrder.getPayOvertime()));
		if (seckillOrder.getMessageSendTime() != null) {
			Date date = new Date();
			// Elapsed time is receive time minus send time in milliseconds: sent at 10:00:00.000
			// and received at 10:00:01.250 gives 1250.
			logger.info("消息发送时间{}，接受时间{},花费时间{}",
                    DateUtil.getDateFormat(seckillOrder.getMessageSendTime(), "yyyy-MM-dd HH:mm:ss"),
                    DateUtil.getDateFormat(date, "yyyy-MM-dd HH:mm:ss"),
                    date.getTime() - seckillOrder.getMessageSendTime().getTime());
		}

		// 设置消息处理标识，已存在时记录重复日志并不再下单
		boolean success = commonCacheService.add(getMessageFlagKey(seckillOrder.getSeckillKey()), "1", KEY_VALID_TIME);
		// A false result from add is taken as an already-seen seckill key, and the message is
		// answered with SUCCESS without placing an order.
		if (!success) {
			logger.info("秒杀no ={} 重复了", seckillOrder.getSeckillKey());
			return MessageResponse.SUCCESS;
		}
		seckillOrder.setFlowType("SKILL_ORDER");
		logger.info("配送类型{}",seckillOrder.getShippingType());
		String orderNo = orderApi.addOrder(seckillOrder).getData();

		// Stored under the raw seckill key, separate from the prefixed flag key: "abc" here versus
		// "seckill_message_flag:abc".
		commonCacheService.setCache(seckillOrder.getSeckillKey(), orderNo);

		return MessageResponse.SUCCESS;
	}

	String getMessageFlagKey(String seckillKey) {
		return SECKILL_MESSAGE_FLAG + ":" + seckillKey;
	}

	/**
	 * 关闭时间=支付倒计时加上当前时间
	 */
	private Date getCloseTime(Integer payOvertime){
		// A missing pay timeout defaults to 30 minutes, so a message handled at 10:00 gets a close
		// time of 10:30.
		if(payOvertime == null){
			payOvertime = 30;
		}
		return DateUtil.addMinutes(new Date(),payOvertime);
	}

}
