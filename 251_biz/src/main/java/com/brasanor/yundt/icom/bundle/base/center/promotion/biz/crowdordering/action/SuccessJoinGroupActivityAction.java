/*
 * Completes a buyer's join by finding the team already linked to the order code and sending a
 * final join request for it. The effective term and pay amount are read from the params'
 * extends-attribute map. Tenant and instance come from the action response, not from params.
 * Unlike the pre-join action, this one touches no stock or cache and opens no team. It needs a
 * team already recorded for the order code.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.constant.GroupActivityConstant;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupJoinReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IActivityGroupService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.math.BigDecimal;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 根据订单号查询拼团并参团
 */
public class SuccessJoinGroupActivityAction extends ActionTemplate {
    private static final Logger logger = LoggerFactory.getLogger(SuccessJoinGroupActivityAction.class);

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T params, Map<String, ?> activityParams) {
        // The team is found by order code alone, so the order must already be tied to a team for
        // getId below to have a value.
        ActivityGroupRespDto activityGroupRespDto = activityGroupService.getByOrderNo(params.getOrderCode());
        Integer addMinutes = MapUtils.getInteger(params.getExtendsAttribute(), GroupActivityConstant.EFFECTIVE_TERM);
        BigDecimal payAmount = MapUtils.getBigDecimal(params.getExtendsAttribute(),GroupActivityConstant.PAY_AMOUNT);
        Long activityId = params.getActivityId();
        ActivityGroupJoinReqDto activityGroupJoinReqDto = new ActivityGroupJoinReqDto();
        activityGroupJoinReqDto.setGroupId(activityGroupRespDto.getId().toString());
        activityGroupJoinReqDto.setLimitType(GroupActivityConstant.JOIN_NUM);
        activityGroupJoinReqDto.setOrderNo(params.getOrderCode());
        activityGroupJoinReqDto.setAddMinutes(addMinutes);
        activityGroupJoinReqDto.setName("");
        // Tenant and instance are taken from actionRespDto here, whereas the pre-join action takes
        // them from params.
        activityGroupJoinReqDto.setTenantId(actionRespDto.getTenantId());
        activityGroupJoinReqDto.setInstanceId(actionRespDto.getInstanceId());
        //获取参团时商品价格
        activityGroupJoinReqDto.setPayAmount(payAmount);
        activityGroupJoinReqDto.setActivityId(activityId.toString());
        // No player name is set on this request, while the pre-join request sets one.
        activityGroupJoinReqDto.setPlayerPersonId(params.getUserId());
        // This calls join, not preJoin. Apart from the lookup above, it is the only service call
        // in this action.
        activityGroupService.join(activityGroupJoinReqDto);
        return true;
    }

    /**
     * The injected field is declared after the method. Its position has no effect on injection.
     */
    @Resource
    private IActivityGroupService activityGroupService;
}
