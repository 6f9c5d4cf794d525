/*
 * Engine action run when an order withdraws from an activity. It logs the order code, the activity
 * id and the activity-to-SKU mapping as JSON, then passes those same three values to the activity
 * item service so the stock held for the order is returned.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.engine.action;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TobCancelJoinActivityStockAction extends ActionTemplate {
    private static final Logger logger = LoggerFactory.getLogger(TobCancelJoinActivityStockAction.class);

    @Resource
    private IActivityItemService activityItemService;

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T param, Map<String, ?> activityParams) {
        logger.info("订单号{}，活动id={},activityIdsMap={}取消参与回滚库存", param.getOrderCode(), param.getActivityId(), JSON.toJSONString(param.getActivitySkusMapping()));
        activityItemService.returnStockFromCancelJoinActivity(param.getOrderCode(), param.getActivityId(), param.getActivitySkusMapping());
        // Reports success whatever the service call did; its result is not examined, so only an
        // exception thrown by it stops this action.
        return true;
    }
}
