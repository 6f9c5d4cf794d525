/*
 * Deducts a coupon for the engine params through couponExtService, then runs the optional
 * extension point stored under the key "consumeCouponSuccess" in the inherited extensionPointMap.
 * The action always returns true; a false result from the extension point is only logged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionExtensionPoint;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 扣减优惠券Action
 */

public class ConsumeCouponAction
        extends ActionTemplate {

    private static final Logger logger = LoggerFactory.getLogger(ConsumeCouponAction.class);
    @Resource
    private ICouponExtService couponExtService;

    @Override
    public  <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateDto, ActionRespDto actionDto, T params,
            Map<String, ?> activityParams) {
        // 扣减优惠券
        couponExtService.deductCoupon(params);

        // 执行扣减成功后的扩展点
        if (MapUtils.isNotEmpty(extensionPointMap)) {
            // This lookup runs only when the map is non-empty; a missing key skips the extension
            // step.
            ActionExtensionPoint actionExtensionPoint = extensionPointMap.get("consumeCouponSuccess");
            if (actionExtensionPoint != null) {
                boolean result = actionExtensionPoint.execute(actionTemplateDto, actionDto, params);
                // The deduction above has already run, so a failing extension point does not
                // change the outcome: it is written to the error log and the method still returns
                // true.
                if (result == false) {
                    logger.error("Execute action extension point failed. ConsumeCouponAction.ExtensionPoint.{}",
                            "consumeCouponSuccess");
                }
            }
        }
        return true;
    }

}
