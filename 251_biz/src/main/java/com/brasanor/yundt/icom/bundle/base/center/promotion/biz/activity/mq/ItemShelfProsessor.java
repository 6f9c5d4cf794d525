/*
 * Consumes item on-shelf and off-shelf messages and keeps item activity tags in step. Operate type
 * 1 saves the tags for the item and shop, and any other type deletes them. A cache add keyed by
 * the message bizId lets only the first delivery act. Failures are only logged, so every message
 * is acknowledged with SUCCESS.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.ItemMessage;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IItemActivityPriceService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description: 商品上下架通知，上架时保存商品活动标签，下架时删除商品活动标签
 *
 */
@Component
@MQDesc(tag = "ITEM_ON_OFF_SHELF")
public class ItemShelfProsessor implements IMessageProcessor<ItemMessage> {
    public static final Logger logger = LoggerFactory.getLogger(ItemShelfProsessor.class);

    @Resource
    private IItemActivityTagService itemActivityTagService;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IItemActivityPriceService itemActivityPriceService;

    @Resource
    private IActivityService activityService;

    @Override
    public MessageResponse process(ItemMessage message) {
        logger.info("收到商品上/下架消息：{}", JSON.toJSONString(message));
        try {
            // The key lives for 604800 seconds, seven days, so a repeat of the same bizId within
            // that time does nothing. The key is added before the tag work, so it stays set even
            // when that work throws.
            boolean lock = cacheService.add(message.getBizId(), message.getBizId(), 604800);
            if (lock) {
                if (message.getOperateType() == 1) {
                    itemActivityTagService.saveItemActivityTagByItemId(message.getItemId(), message.getShopId());
                } else {
                    itemActivityTagService.deleteItemActivityTag(message.getItemId(), message.getShopId());
                }
            }
        } catch (Exception e) {
            logger.error("商品上/下架消息处理异常", e);
        }
        return MessageResponse.SUCCESS;
    }
}
