/*
 * Keeps each activity's item stock and join counts in cache hashes and adjusts them atomically.
 * load reads an activity's items and writes each one's remaining stock into one hash and, where
 * set, its activity stock into a join-count hash, both keyed by activity id with one field per
 * item; unload deletes both hashes. increase and increaseJoinNum apply a signed delta with
 * hincrBy, undo it if the total drops below zero, and otherwise send a delayed message describing
 * the change. increaseReal and increaseRealJoinNum instead apply a delta to the database row
 * through an optimistic-lock update.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.mq.vo.ItemStockMsg;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.KeyGenerated;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityItemDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityItemEo;
import com.brasanor.yundt.imarketing.constants.MqTopicDefinition;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityItemRuleServiceImpl implements IActivityItemRuleService {

	private static final Logger logger = LoggerFactory.getLogger(ActivityItemRuleServiceImpl.class);

	@Autowired
	private ICacheService cacheService;

	@Autowired
	private ActivityItemDas activityItemService;

	@Autowired
	private ICommonsMqService mqService;

	@Autowired
	private MqTopicDefinition mqTopicDefinition;

	@Override
	public void load(ActivityEo activity) {
		//缓存失效时间为当前距离失效时间还要多一天
		long expirationTime = activity.getEndTime().getTime() - System.currentTimeMillis();
		// Seconds left until the activity ends; for example, an end time two hours ahead gives
		// 7200, and the hset calls below add 86400, so the fields expire 93600 seconds from now,
		// one day after the end.
		int seconds = (int) (expirationTime / 1000);

		ActivityItemEo query = ActivityItemEo.newInstance();
		query.setActivityId(activity.getId());
		List<ActivityItemEo> activityItemRespDtos = this.activityItemService.select(query);
		logger.info("开始初始化活动商品信息：{}", activity.getId());
		//库存存储在缓存里面
		for (ActivityItemEo itemEo : activityItemRespDtos) {
			// The hash key depends only on the activity, so it is the same on every pass; each
			// item becomes one field named by KeyGenerated.item.
			String key = KeyGenerated.itemRule(activity.getId());
			String itemKey = KeyGenerated.item(itemEo);
			logger.debug("初始化活动:{}商品:{}库存:{}", activity.getId(), itemKey, itemEo.getRemainingStock());
			this.cacheService.hset(key, itemKey, itemEo.getRemainingStock(),  (seconds + 86400));
			// Items without an activity stock get no join-count field, so getJoinNum reads 0 for
			// them.
			if (Objects.nonNull(itemEo.getActivityStock())) {
				String newKey = KeyGenerated.joinNumRule(activity.getId());
				logger.debug("初始化活动:{}商品:{}参与次数:{}", new Object[]{activity.getId(), itemKey, itemEo.getActivityStock()});
				this.cacheService.hset(newKey, itemKey, itemEo.getActivityStock(), (seconds + 86400));
			}
		}
	}

	@Override
	public void unload(long acId) {
		// This removes both the stock hash and the join-count hash written by load.
		this.cacheService.delCache(KeyGenerated.itemRule(acId));
		this.cacheService.delCache(KeyGenerated.joinNumRule(acId));
	}

	@Override
	public int get(long acId, long id, Long shopId, ActivityItemTypeEnum type) {
		// A missing field, such as before load or after unload, reads as 0 stock.
		Integer count = this.cacheService.hget(KeyGenerated.itemRule(acId), KeyGenerated.item(id, shopId, type), Integer.class);
		return (count == null) ? 0 : count;
	}

	@Override
	public boolean increase(long acId, long id, Long shopId, int num, ActivityItemTypeEnum type, String msg) {
		// num is a signed delta that hincrBy applies atomically, returning the new total; for
		// example, with 3 in stock and num -5 the total becomes -2, so +5 is added back to restore
		// 3 and false is returned without sending a message.
		long result = this.cacheService.hincrBy(KeyGenerated.itemRule(acId), KeyGenerated.item(id, shopId, type), num);
		//结果小于0表示库存不足
		if (result < 0) {
			//逆向补偿 库存已经不够
			this.cacheService.hincrBy(KeyGenerated.itemRule(acId), KeyGenerated.item(id, shopId, type), -num);
			return false;
		}
		// A message is built and sent only after the cache change has been kept; it carries the
		// activity, item id, type and delta.
		ItemStockMsg itemStockMsg = new ItemStockMsg(acId, id, type, num);

		//发送延迟消息
		MessageResponse messageResponse = this.mqService.sendDelaySingleMessage(this.mqTopicDefinition.getItemTopic(), "MARKETING-GIFT-STOCK", itemStockMsg, Long.valueOf(1L));
		// The log links the caller's reason msg to the message response data and the ItemStockMsg
		// serial, so a cache change can be matched to its message.
		logger.info("活动：{}, 商品：{}, 类型：{}, 基于：{}原因。进行库存新增:{}个.对应msg消息：{},自定义消息ID：{}", new Object[]{acId, Long.valueOf(id), type, msg, Integer.valueOf(num), messageResponse.getData(), itemStockMsg.getSerial()});
		return true;
	}

	/**
	 * 按乐观锁更新数据库中的剩余库存，未查到活动商品时忽略并返回true
	 */
	@Override
	public boolean increaseReal(long acId, long id, Long shopId, int num, ActivityItemTypeEnum type) {
		ActivityItemEo result = getActivityItemEo(acId, id, shopId, type);
		if (null == result) {
			logger.error("实际物理活动库存扣减异常。 未查询到对应的信息 活动ID：{} 商品ID：{}，店铺id：{},商品类型：{}。信息被忽略", acId, id, shopId, type);
			return true;
		}
		// Applies num to the row found above; the boolean reports the result of the
		// optimistic-lock update.
		return this.activityItemService.updateRemainByOptLock(result.getId(), num);
	}

	private ActivityItemEo getActivityItemEo(long acId, long id, Long shopId, ActivityItemTypeEnum type) {
		ActivityItemEo result;
		// For GIFT items id is the activity item's own primary key and acId and shopId go unused;
		// for other types id is a SKU id matched together with activity, item type and shop.
		if (type.equals(ActivityItemTypeEnum.GIFT)) {
			result = this.activityItemService.selectByPrimaryKey(id);
		} else {
			ActivityItemEo query = new ActivityItemEo();
			query.setActivityId(acId);
			query.setSkuId(id);
			query.setItemType(type.toString());
			query.setShopId(shopId);
			result = this.activityItemService.selectOne(query);
		}
		return result;
	}

	@Override
	public boolean increaseJoinNum(long acId, long id, Long shopId, int num, ActivityItemTypeEnum type, String msg) {
		// Follows the same check-and-undo steps as increase, applied to the join-count hash.
		long result = this.cacheService.hincrBy(KeyGenerated.joinNumRule(acId), KeyGenerated.item(id, shopId, type), num);
		if (result < 0) {
			//逆向补偿
			this.cacheService.hincrBy(KeyGenerated.joinNumRule(acId), KeyGenerated.item(id, shopId, type), -num);
			return false;
		}
		//异步消息处理
		ItemStockMsg itemStockMsg = new ItemStockMsg(acId, id, type, num);
		// Unlike the stock message, the join-count message also carries the shop id.
		itemStockMsg.setShopId(shopId);
		// Sent on the same item topic as stock changes, but under the MARKETING-ITEM-JOIN-NUM tag
		// instead of the stock tag.
		MessageResponse messageResponse = this.mqService.sendDelaySingleMessage(this.mqTopicDefinition.getItemTopic(), "MARKETING-ITEM-JOIN-NUM", itemStockMsg, 1L);
		logger.info("活动：{}, 商品：{}, 类型：{}, 基于：{}原因。进行库存新增:{}个.对应msg消息：{},自定义消息ID：{}", new Object[]{acId, Long.valueOf(id), type, msg, Integer.valueOf(num), messageResponse.getData(), itemStockMsg.getSerial()});
		return true;
	}

	@Override
	public boolean increaseRealJoinNum(long acId, long id, Long shopId, int num, ActivityItemTypeEnum type) {
		ActivityItemEo result = getActivityItemEo(acId, id, shopId, type);
		if (null == result) {
			logger.error("实际物理活动剩余参与次数扣减异常。 未查询到对应的信息 活动ID：{} 商品ID：{}，店铺id：{},商品类型：{}。信息被忽略", acId, id, shopId, type);
			// A missing item is logged and counted as success, the same way increaseReal handles
			// it.
			return true;
		}
		return this.activityItemService.updateJoinNumByOptLock(result.getId(), num);
	}

	@Override
	public int getJoinNum(long acId, long skuId, Long shopId, ActivityItemTypeEnum type) {
		// Reads the join-count field written by load or changed by increaseJoinNum; an absent
		// field reads as 0.
		Integer count = this.cacheService.hget(KeyGenerated.joinNumRule(acId), KeyGenerated.item(skuId, shopId, type), Integer.class);
		return (count == null) ? 0 : count;
	}

}
