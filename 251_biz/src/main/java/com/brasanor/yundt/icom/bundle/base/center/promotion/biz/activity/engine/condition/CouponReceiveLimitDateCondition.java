/*
 * Restricts coupon receiving to a configured time window. The start and end bounds are separate,
 * optional parameters. Each bound is checked against the current system time in milliseconds only
 * when the template defines its Param, and a breach throws a ProBizException. With neither Param
 * defined the condition always passes.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.Date;
import java.util.Map;

public class CouponReceiveLimitDateCondition extends ConditionTemplate {

    private static final String RECEIVE_DATE_START = "CouponReceiveLimitDateCondition.start";
    private static final String RECEIVE_DATE_END = "CouponReceiveLimitDateCondition.end";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        // Start bound: receiving before this instant is refused, and exactly at the start instant
        // passes because the comparison is strict.
        Param param = templateDefine.getParam(RECEIVE_DATE_START);
        if (null != param) {
            Date startDate = converter(configParams.get(RECEIVE_DATE_START), param, templateDefine.getLoadClass());
            if (System.currentTimeMillis() < startDate.getTime()) {
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("未开始"));
            }
        }

        // The same local is reused for the end bound. A time equal to the end instant still
        // passes; only a later time is refused.
        param = templateDefine.getParam(RECEIVE_DATE_END);
        if (null != param) {
            Date endDate = converter(configParams.get(RECEIVE_DATE_END), param,                               templateDefine.getLoadClass());
            if (System.currentTimeMillis() > endDate.getTime()) {

                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("已结束"));
            }
        }

        // Reaching here means every configured bound held.
        return true;
    }
}
