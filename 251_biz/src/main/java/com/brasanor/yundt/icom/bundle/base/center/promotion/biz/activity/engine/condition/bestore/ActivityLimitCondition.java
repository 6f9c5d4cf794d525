/*
 * Rejects a user's participation in an activity once their recorded join count reaches a
 * configured limit; otherwise the condition passes.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityJoinLogDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityJoinLogExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.Map;

public class ActivityLimitCondition extends ConditionTemplate {

    private static final String LIMIT = "ActivityLimitCondition.limit";
    private static final String UNIT = "ActivityMutexCondition.unit";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto,
                                                    T context,
                                                    Map<String, ?> configParams) {
        // The limit parameter must be defined in the template, and its config value is turned into
        // the Integer limit through converter.
        Param param = templateDefine.getParam(LIMIT);
        if (null == param) {
            throw new ProBizException("限制数不能为空");
        }
        Integer limit = converter(configParams.get(LIMIT), param,templateDefine.getLoadClass());
        ActivityJoinLogDto reqDto = new ActivityJoinLogDto();
        reqDto.setUserId(context.getUserId());
        reqDto.setActivityId(context.getActivityId());
        // The join-log query service is fetched from the Spring context on each call, and it
        // counts joins for this user and activity.
        int count = SpringBeanUtil.getBean(IActivityJoinLogExtQueryService.class).countActivityJoinTime(reqDto);
        // Reaching the limit fails: with a limit of 3, a count of 2 passes and a count of 3
        // throws. So the method either returns true or throws, and never returns false.
        if (count >= limit) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("超过单日最大参与次数"));
        }
        return true;
    }
}
