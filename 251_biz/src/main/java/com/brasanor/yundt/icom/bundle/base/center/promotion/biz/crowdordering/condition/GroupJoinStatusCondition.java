/*
 * Stops a user from joining the same team twice and lets the group service check the target team's
 * join status. The checks run only when the params already carry an activity_group_id. Opening a
 * new team skips them and passes.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.condition;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupDetailReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IActivityGroupService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.Map;

import javax.annotation.Resource;

public class GroupJoinStatusCondition extends ConditionTemplate {

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> configParams) {
        Long activityGroupId = MapUtils.getLong(params.getExtendsAttribute(), "activity_group_id");
        // No id means a new team is being opened, so there is no existing team to check against.
        if (activityGroupId != null) {
            ActivityGroupDetailReqDto activityGroupDetailReqDto = new ActivityGroupDetailReqDto();
            activityGroupDetailReqDto.setPlayerPersonId(params.getUserId());
            activityGroupDetailReqDto.setGroupId(activityGroupId.toString());
            int count = activityGroupService.countJoinGroupDetail(activityGroupDetailReqDto);
            // Any existing detail row for this user and team blocks the join with code 10013.
            if (count > 0) {
                throw new BizException("10013", "已经参加该拼团队伍，无法重复参与");
            }
            // The status check comes after the duplicate check, so a user who joins again gets the
            // duplicate error first.
            activityGroupService.checkJoinStatusActivityGroup(Long.valueOf(activityGroupId.toString()));
        }
        return true;
    }

    @Resource
    IActivityGroupService activityGroupService;
}
