/*
 * Checks whether a user may receive another coupon from a template. It counts the coupon records
 * the context's user already holds for the context's coupon template through ICouponService, then
 * reads the configured cap from the template's parameters. Once the count reaches the cap it
 * throws a ProBizException; otherwise it returns true.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class CouponReceiveLimitCondition extends ConditionTemplate {

    @Autowired
    private ICouponService couponService;

    /**
     * Public key used both to find the Param definition and to read the configured cap from the
     * config map.
     */
    public static final String RECEIVE_LIMIT = "CouponReceiveLimitCondition.limit";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        // 领取限制处理
        // 1、限制总次数  -- count 接口实现优惠券领取记录
        long userId = context.getUserId();
        long couponTemplateId = context.getCouponTemplateId();
        int received = couponService.countByConditions(userId, couponTemplateId);
        Param param = templateDefine.getParam(RECEIVE_LIMIT);
        // A template without this Param is a configuration error, reported before any value is
        // converted.
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("领取限制未配置"));
        }
        int limit = converter(configParams.get(RECEIVE_LIMIT), param, templateDefine.getLoadClass());
        // The check is at-or-above: with a cap of 3, a user holding 2 records passes and one
        // holding 3 is refused.
        if (received >= limit) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("领取数量已超限"));
        }
        return true;
    }
}
