/*
 * Handles messages that change the remaining stock of gift items in an activity. It follows the
 * same sequence as the join-count consumer: claim the message serial in the cache, and skip the
 * message if the serial is already claimed. Otherwise it applies the stock change through the item
 * rule service, and on failure it releases the claim and returns ERROR for retry.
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
 * 商品赠品剩余库存变化消费者
 * </p>
 */
@MQDesc(tag = "MARKETING-GIFT-STOCK",
		topic = "${imk.common.topic.activity.item:YUNDT_CUBE_CENTER_MARKETING_ITEM_RULE_TOPIC}")
@Component
public class ActivityItemStockProcessor implements IMessageProcessor<ItemStockMsg> {
	private static final Logger logger = LoggerFactory.getLogger(ActivityItemStockProcessor.class);
	@Resource
	private IActivityItemRuleService activityItemService;

	@Autowired
	private ICacheService cacheService;

	@Override
	public MessageResponse process(ItemStockMsg itemStockMsg) {
		String msgId = itemStockMsg.getSerial();
		logger.info("收到活动库存规则mq消息：msgId:{} , body:{}。开始处理", msgId, itemStockMsg);
		//判断是否是重复消息，防止库存重复扣减。利用缓存判断一下重复消费问题。
		boolean add = cacheService.add(itemStockMsg.getSerial(), 1, 300);
		if (!add) {
			logger.info("消息已被判定为重复消息，忽略.msgId:{}", msgId);
			return MessageResponse.SUCCESS;
		}

		//活动真实库存扣减
		boolean result = activityItemService.increaseReal(itemStockMsg.getAcId(), itemStockMsg.getId(), null,
				itemStockMsg.getNum(), itemStockMsg.getType());
		// The call above passes null in place of a shop id, unlike the join-count consumer, which
		// sends the message's shop id.
		if (result) {
			return MessageResponse.SUCCESS;
		}
		logger.error("赠品库存扣减失败，等待下次重试。");
		// Releasing the claim lets the redelivered message reach the stock update instead of being
		// dropped as a duplicate.
		cacheService.delCache(msgId);
		return MessageResponse.ERROR;
	}
}
