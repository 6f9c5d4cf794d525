/*
 * Handles messages that change how many times an activity item can still be joined. Each message's
 * serial is first claimed as a cache key, so a repeat delivery of the same serial is acknowledged
 * without effect. Otherwise the count change goes to the item rule service. On failure the key is
 * released and ERROR returned, so the broker's redelivery can pass the duplicate check again.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.mq.consumer;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.mq.vo.ItemStockMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 商品活动剩余参与次数变化消费者
 * </p>
 */
@MQDesc(tag = "MARKETING-ITEM-JOIN-NUM",
		topic = "${imk.common.topic.activity.item:YUNDT_CUBE_CENTER_MARKETING_ITEM_RULE_TOPIC}")
@Component
public class ActivityItemJoinNumProcessor implements IMessageProcessor<ItemStockMsg> {
	private static final Logger logger = LoggerFactory.getLogger(ActivityItemJoinNumProcessor.class);
	@Resource
	private IActivityItemRuleService activityItemService;

	@Autowired
	private ICacheService cacheService;

	@Override
	public MessageResponse process(ItemStockMsg itemStockMsg) {
		String msgId = itemStockMsg.getSerial();
		logger.info("收到活动参与次数规则mq消息：msgId:{} , body:{}。开始处理", msgId, itemStockMsg);
		//判断是否是重复消息，利用缓存判断一下重复消费问题。
		boolean add = cacheService.add(itemStockMsg.getSerial(), 1, 300);
		// add returns false when the serial is already claimed; SUCCESS is returned so the
		// duplicate is acknowledged and not redelivered.
		if (!add) {
			logger.info("消息已被判定为重复消息，忽略.msgId:{}", msgId);
			return MessageResponse.SUCCESS;
		}

		boolean result = activityItemService.increaseRealJoinNum(itemStockMsg.getAcId(), itemStockMsg.getId(),
				itemStockMsg.getShopId(), itemStockMsg.getNum(),
				itemStockMsg.getType());

		if (result) {
			return MessageResponse.SUCCESS;
		}
		logger.error("活动剩余参与次数扣减失败，等待下次重试。");
		// Without removing the claim, the retry of this message would be ignored as a duplicate
		// and the count change would never be applied.
		cacheService.delCache(msgId);
		return MessageResponse.ERROR;
	}
}
