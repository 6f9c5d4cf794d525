/*
 * Enables, through joinLogService, the activity join log entries matched by the order code in
 * params. The action always returns true.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinLogService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 使用活动参与记录
 *
 */
public class JoinSuccessAction extends ActionTemplate {


    @Resource
    private IActivityJoinLogService joinLogService;

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T params,
                                                    Map<String, ?> activityParams) {

        // Only the order code is passed here; the user and activity ids in params are not used.
        joinLogService.enable(params.getOrderCode());

        return true;
    }
}
