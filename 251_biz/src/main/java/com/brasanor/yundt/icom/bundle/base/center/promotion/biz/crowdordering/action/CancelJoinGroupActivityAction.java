/*
 * Undoes a group-buy order's participation when it is cancelled. The order's join-log records are
 * looked up by order code. For each record, the cached join count for that item and shop is
 * reduced by the record's quantity. Then, if the order's group record is in status 0 or 3, its
 * detail status is set to 2. The action always reports success.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityJoinLogExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IActivityGroupService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.ICacheGroupService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 取消拼团活动动作
 *
 */
public class CancelJoinGroupActivityAction extends ActionTemplate {

    private Logger logger = LoggerFactory.getLogger(CancelJoinGroupActivityAction.class);

    @Resource
    private ICacheGroupService cacheGroupService;

    @Resource
    IActivityGroupService activityGroupService;

    @Resource
    private IActivityJoinLogExtService activityJoinLogExtService;

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T params, Map<String, ?> activityParams) {
        logger.info("订单号{}，进入取消的action", params.getOrderCode());
        // The validity term comes from the order's extended attributes. It is null if the key is
        // absent, and is passed to the cache call unchanged.
        Integer addMinutes = MapUtils.getInteger(params.getExtendsAttribute(), "effective_term");
        List<ActivityJoinLogEo> activityJoinLogEos = activityJoinLogExtService.getByOrderCode(params.getOrderCode());
        // 按参与记录回退参团数量
        for (ActivityJoinLogEo activityJoinLogEo : activityJoinLogEos) {
            // The record's quantity is passed negated, so the increase call lowers the joined
            // count by the amount the order had added.
            cacheGroupService.increaseJoinNum(params.getActivityId(), params.getUserId(),
                    activityJoinLogEo.getItemId(), Long.valueOf(activityJoinLogEo.getShopId()),
                    -Long.valueOf(activityJoinLogEo.getItemNum()), addMinutes);
        }
        ActivityGroupRespDto activityGroupRespDto = activityGroupService.getByOrderNo(params.getOrderCode());
        // Groups in any other status are left unchanged. A missing group record skips this step,
        // but the join counts above were still reduced.
        if (activityGroupRespDto != null && (activityGroupRespDto.getGroupStatus().equals(0) || activityGroupRespDto.getGroupStatus().equals(3))) {
            activityGroupService.modifyGroupDetailStatus(params.getOrderCode(), 2);
        }
        return true;
    }
}
