/*
 * Engine action that, when an activity ends, returns stock set aside for the activity back to the
 * items, but only under the PREEMPT stock setting read from configuration. It reads the configured
 * value on every run and calls the activity item service with the activity id. A failed return is
 * recorded on the params instead of failing the action.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.engine.action;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param.ActivityStockTypeParam;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 活动结束时回退库存
 */
public class TobFinishActivityReturnStockAction extends ActionTemplate {
    private static final Logger logger = LoggerFactory.getLogger(TobFinishActivityReturnStockAction.class);
    @CubeResource
    private ActivityStockTypeParam activityStockTypeParam;

    @Autowired
    private IActivityItemService activityItemService;

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T param, Map<String, ?> activityParams) {
        logger.info("活动id={}，结束Tob活动回退库存处理，读取配置项={}", param.getActivityId(), activityStockTypeParam.getValue());
        // Any other configured value, including null, skips the return entirely, and the action
        // still succeeds.
        if (ActivityStockTypeParam.PREEMPT.equals(activityStockTypeParam.getValue())) {
            Boolean ifSuccess = activityItemService.returnItemVirStockFromActivityStockTob(param.getActivityId());
            if (!ifSuccess) {
                logger.info("活动id={}，回退商品库存操作失败", param.getActivityId());
                // A failed return is only flagged on the params as "fail"; execute still returns
                // true below.
                param.setActivityOptResult("fail");
            } else {
                logger.info("活动id={}，回退商品库存操作成功", param.getActivityId());
            }
        }
        return true;
    }
}
