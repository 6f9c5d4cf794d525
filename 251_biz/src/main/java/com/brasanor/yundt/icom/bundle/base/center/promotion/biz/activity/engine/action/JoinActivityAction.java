/*
 * Records a user's join of an activity, then enforces a per-user join limit. The join log goes
 * through a service fetched from the Spring context on each call. The per-user count is raised by
 * one before being compared with the optional limit in the extension attributes; if it is over the
 * limit, the increase is reverted and a BizException is thrown.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityJoinLogExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinNumService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.util.Map;

import javax.annotation.Resource;

public class JoinActivityAction extends ActionTemplate {
    @Resource
    private IActivityJoinNumService activityJoinNumService;

    @Override
    public  <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T params, Map<String, ?> activityParams) {

        IActivityJoinLogExtService joinLogExtService = SpringBeanUtil.getBean(IActivityJoinLogExtService.class);

        //记录用户参与活动信息
        joinLogExtService.joinInActivity(params);


        /**
         * 用户限制参与
         */
        // 该活动可被用户参与的限制次数
        Integer limitJoinNum = (Integer) params.getExtendsAttribute().get("activityJoinNumLimit");
        // 增加当前用户参与活动的次数
        Long joinNum = activityJoinNumService.increase(actionRespDto.getActivityId(), params.getUserId(), 1);
        // Example: with a limit of 3 and three earlier joins, increase returns 4; since 4 > 3, the
        // count is decreased back to 3 and the join is rejected. A missing limit disables the
        // check.
        if (null != limitJoinNum && joinNum > limitJoinNum) {
            activityJoinNumService.decrease(actionRespDto.getActivityId(), params.getUserId(), 1);
            // Exchange activities get their own message; the count has already been restored in
            // either case.
            if (ActivityType.EXCHANGE_ACTIVITY.getId() == params.getActivityRespDto().getActivityTemplateId()) {
                throw new BizException("你已超出本次换购活动的参与次数~");
            }
            throw new BizException("已超出活动参与次数.");
        }
        return true;
    }
}
