/*
 * Closes out the open groups of a group-buy activity when the activity ends. Groups in status 0
 * are marked failed, then groups in status 3 are closed. Each group is handled inside its own try
 * block, so one failure is logged and the loop moves on to the next group. The action always
 * returns true, even if some groups failed.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IActivityGroupService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering.ActivityGroupEo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 结束活动动作
 */

public class FinishGroupActivityAction  extends ActionTemplate {
    private static final Logger logger = LoggerFactory.getLogger(FinishGroupActivityAction.class);

    @Resource
    private IActivityGroupService activityGroupService;

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T params, Map<String, ?> activityParams) {
        // 活动id
        Long activityId = params.getActivityId();
        logger.info("执行拼团活动结束动作，activityId={}", activityId);
        // The first pass selects groups in status 0 and marks each one failed.
        List<ActivityGroupEo> groups = activityGroupService.queryActivityGroups(activityId, 0);
        logger.info("拼团未成功的队伍数量：{}", groups.size());
        for (ActivityGroupEo activityGroupEo : groups) {
            // The exception is caught per group and logged with the group id, so a single bad
            // group does not stop the rest of the batch.
            try {
                // 处理拼团队伍结束
                activityGroupService.modifyGroupFail(activityGroupEo.getId());
            } catch (Exception e) {
                logger.error("结束活动出错", e);
                logger.error("结束活动出错拼团id={}", activityGroupEo.getId());
            }
        }
        // The second pass queries groups in status 3 separately and closes each one.
        groups = activityGroupService.queryActivityGroups(activityId, 3);
        logger.info("拼团未开团数量：{}", groups.size());
        for (ActivityGroupEo activityGroupEo : groups) {
            try {
                // 处理拼团队伍结束
                activityGroupService.modifyGroupClose(activityGroupEo.getId());
            } catch (Exception e) {
                logger.error("结束活动出错", e);
                logger.error("结束活动出错拼团id={}", activityGroupEo.getId());
            }
        }
        // Success is reported regardless of how many per-group updates threw.
        return true;
    }
}
