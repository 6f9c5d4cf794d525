/*
 * Consumes activity status change messages and updates item activity tags to match the new status.
 * READY and ACTIVATE messages save tags for the activity once per bizId, using a cache add as a
 * seven-day duplicate guard. FINISH deletes the activity's tags and single items, and on failure
 * resends the same message with a raised retry count and a delay taken from msgDelayTime. PAUSE
 * deletes tags and marks matching documents in a search index as paused, and any other status is
 * ignored. Every path that completes returns SUCCESS, so the only retry is the resend in the
 * FINISH branch.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.vo.SearchConditionVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.tag.dto.ActivityStatusChangeMessage;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IItemActivityPriceService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @description:活动状态变更消息processor，主要处理活动的开始和结束事件，如果事件是开始，则处理标签数据。如果是结束则清除标签数据
 */
@Component
@MQDesc(tag = "ACTIVITY_STATUS_CHANGE")
public class ActivityStatusChangeProcessor implements IMessageProcessor<ActivityStatusChangeMessage> {

    private static Logger logger = LoggerFactory.getLogger(ActivityStatusChangeProcessor.class);

    @Resource
    private IItemActivityTagService itemActivityTagService;

    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Retry delays keyed by retry count. A failed FINISH is resent only while the next count
     * has an entry here, i.e. for counts 0 through 5.
     */
    private static Map<Integer, Long> msgDelayTime = Maps.newHashMap();

    static {
        // The delay for a resend is the entry for the new count. A message arriving with
        // retryCount 0 is resent with count 1 and delay 3, one with count 5 is resent with count 6
        // and delay 3600, and one with count 6 finds no entry for 7 and is not resent.
        msgDelayTime.put(0, 1L);
        msgDelayTime.put(1, 3L);
        msgDelayTime.put(2, 15L);
        msgDelayTime.put(3, 60L);
        msgDelayTime.put(4, 180L);
        msgDelayTime.put(5, 900L);
        msgDelayTime.put(6, 3600L);
    }

    @Resource
    private ICacheService cacheService;

    @Resource
    private IActivityItemService activityItemService;

    @Resource
    private IActivityService activityService;

    @Resource
    private IItemActivityPriceService itemActivityPriceService;


    /**
     * Falls back to an empty string when the property is absent, which makes the index name in the
     * PAUSE branch exactly "single_buy_item_".
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Resource
    private ISearchIndexService searchIndexService;


    @Override
    public MessageResponse process(ActivityStatusChangeMessage message) {
        logger.info("收到活动状态变更消息：{}", JSON.toJSONString(message));
        if (ActivityStatusEnum.READY.equals(message.getActivityStatus()) || ActivityStatusEnum.ACTIVATE.equals(message.getActivityStatus())) {
            //如果消息没有处理过，通过缓存判断，缓存7天
            boolean lock = cacheService.add(message.getBizId(), message.getBizId(), 604800);
            // lock is true only for the first caller that adds this bizId, so a duplicated READY
            // or ACTIVATE message skips the tag save. The key is written before the save runs, so
            // it stays set even when the save throws.
            if (lock) {
                try {
                    itemActivityTagService.saveItemActivityTagByActivityId(message.getActivityId());
                } catch (Exception e) {
                    logger.error("商品活动标签处理异常", e);
                }
            } else {
                logger.info("活动状态变更消息已经处理过, bizId={}", message.getBizId());
            }
        } else if (ActivityStatusEnum.FINISH.equals(message.getActivityStatus())) {
            try {
                itemActivityTagService.deleteItemActivityTag(message.getActivityId());
                itemActivityTagService.deleteSingleItem(message.getActivityId());
            } catch (Exception e) {
                // Only the two deletions lead here. The message object itself is given the raised
                // count before it is resent, and the error is logged whether or not a resend
                // happens.
                if (null != msgDelayTime.get(message.getRetryCount() + 1)) {
                    logger.info("{}秒后发送删除商品活动标签重试通知", message.getRetryCount());
                    message.setRetryCount(message.getRetryCount() + 1);
                    commonsMqService.sendDelaySingleMessage("ACTIVITY_STATUS_CHANGE", message, msgDelayTime.get(message.getRetryCount()));
                }
                logger.error("商品活动标签删除失败", e);
            }
        } else if (ActivityStatusEnum.PAUSE.equals(message.getActivityStatus())) {
            // Unlike the FINISH branch, this call has no try around it. An exception here leaves
            // process without returning SUCCESS, and the index update below does not run.
            itemActivityTagService.deleteItemActivityTag(message.getActivityId());
            logger.info("[不支持单独购买商品同步活动状态]:{}", message.getActivityId());
            // Every document of type exchange_item whose activityId equals this activity gets its
            // activityStatus field set to PAUSE.
            SearchConditionVo searchConditionVo = new SearchConditionVo("single_buy_item_" + globalProfile, "exchange_item");
            searchConditionVo.addEqualFilter("activityId", String.valueOf(message.getActivityId()));
            Map<String, Object> map = Maps.newHashMap();
            map.put("activityStatus", ActivityStatusEnum.PAUSE);
            searchIndexService.updateDataByCondition(searchConditionVo, map);
        }
        return MessageResponse.SUCCESS;
    }

}
