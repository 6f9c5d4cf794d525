/*
 * Consumes messages that carry an activity id and copies that activity's current status into the
 * search-index records tied to it. The activity is loaded through IActivityService, and only
 * activities whose template id is in SingleItemConstants.SUPPORT_ACTIVITY_TYPE go on to the index
 * update; every other case is acknowledged with SUCCESS. The update runs through
 * ISearchIndexService as a conditional write that sets "activityStatus" on every document whose
 * activityId matches.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.mq;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.vo.SearchConditionVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.constants.SingleItemConstants;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 不支持单独购买商品
 * </p>
 */
@Component
@MQDesc(tag = "change_single_item_activity_status_tag")
public class SingleItemActivityStatusChangeProcessor implements IMessageProcessor<Long> {

    private static Logger logger = LoggerFactory.getLogger(SingleItemActivityStatusChangeProcessor.class);

    @Resource
    private IActivityService activityService;

    /**
     * Appended to the index name in process, so each configured profile writes to its own index.
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Resource
    private ISearchIndexService searchIndexService;

    @Override
    public MessageResponse process(Long activityId) {
        // Each message gets a fresh request id in the logging MDC, so all log lines from one
        // message carry the same tag.
        MDC.put("yes.req.requestId", RequestId.createReqId());
        logger.info("[不支持单独购买商品],修改活动状态信息：{}", activityId);
        // A null payload is acknowledged as handled and nothing is looked up or written.
        if (activityId == null) {
            return MessageResponse.SUCCESS;
        }
        ActivityRespDto activityRespDto = activityService.getById(activityId);
        // Activities of other templates are acknowledged without touching the index.
        if (!SingleItemConstants.SUPPORT_ACTIVITY_TYPE.contains(activityRespDto.getActivityTemplateId())) {
            return MessageResponse.SUCCESS;
        }
        logger.info("不支持单独购买商品:{}", JSONObject.toJSONString(activityRespDto));
        try {
            logger.info("[不支持单独购买商品同步活动状态]:{}", activityId);
            // The index name is "single_buy_item_" plus the profile; with profile "test" it is
            // "single_buy_item_test", and the type is "exchange_item".
            SearchConditionVo searchConditionVo = new SearchConditionVo("single_buy_item_" + globalProfile, "exchange_item");
            searchConditionVo.addEqualFilter("activityId", String.valueOf(activityId));
            Map<String, Object> map = Maps.newHashMap();
            map.put("activityStatus", activityRespDto.getActivityStatus());
            // Only the status field is written, on whichever documents match the activityId
            // filter; other fields of those documents keep their values.
            searchIndexService.updateDataByCondition(searchConditionVo, map);
        } catch (Exception e) {
            logger.error("[不支持单独购买商品]，修改活动状态报错：{}", e);
            // The failure is rethrown rather than answered with SUCCESS, so it propagates out of
            // process to the caller.
            throw new RuntimeException(e);
        }
        return MessageResponse.SUCCESS;
    }
}
