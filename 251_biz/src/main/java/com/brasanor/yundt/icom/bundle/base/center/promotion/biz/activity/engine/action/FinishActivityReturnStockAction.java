/*
 * Rolls back item stock for the activity in actionRespDto when an activity finishes, and logs the
 * outcome. Failure is reported through the params' activityOptResult rather than the return value,
 * which is always true.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 活动结束回滚商品库存Action
 *
 */

public class FinishActivityReturnStockAction extends ActionTemplate {

    private static final Logger logger = LoggerFactory.getLogger(FinishActivityReturnStockAction.class);


    @Autowired
    private IActivityItemService activityItemService;

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T param,
            Map<String, ?> activityParams) {

        // The activity id comes from actionRespDto, not from params.
        Boolean ifSuccess = activityItemService.rollbackStock(actionRespDto.getActivityId());

        if (!ifSuccess) {
            logger.info("活动id={}，回退商品库存操作失败", actionRespDto.getActivityId());
            // Only the failure case writes "fail"; on success activityOptResult is left as it was,
            // so callers must check it instead of the boolean result.
            param.setActivityOptResult("fail");
        } else {
            logger.info("活动id={}，回退商品库存操作成功", actionRespDto.getActivityId());
        }
        return true;
    }
}
