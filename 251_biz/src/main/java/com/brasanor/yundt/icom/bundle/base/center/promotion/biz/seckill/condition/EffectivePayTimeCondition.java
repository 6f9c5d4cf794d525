/*
 * Implements the payment-timeout condition of the promotion engine. When an activity takes effect,
 * load converts the configured valid pay time from the activity parameters and caches it per
 * activity with the given expiry. execute, called on each engine evaluation, only requires that
 * the condition parameter is defined and then lets the request through. Both methods look the
 * value up under the same parameter key, so CONFIG_PARAM_KEY must match the name used in the
 * template definition.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.condition;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ILoadConditionTemplate;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: 支付超时条件
 *
 */
public class EffectivePayTimeCondition extends ConditionTemplate implements ILoadConditionTemplate {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICacheService commonCacheService;

    // 支付超时参数key
    private static final String CONFIG_PARAM_KEY = "EffectivePayTimeCondition.validPayTime";

    /**
     *  规则执行接口，具体业务规则判断
     * @param define
     * @param conditionRespDto
     * @param params
     * @param activityParams
     * @param <T>
     * @return
     */
    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define,ConditionRespDto conditionRespDto,T params, Map<String, ?> activityParams){
        Param param = define.getParam(CONFIG_PARAM_KEY);
        // A template without this parameter is a configuration error, so it raises
        // ENGINE_CONFIG_ERR instead of passing silently.
        if(null == param){
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("条件参数未配置"));
        }
        // Conversion uses the template's load class, and the result is cast to Integer, so the
        // converter must yield an Integer or null for this key.
        Integer validPayTime =  (Integer) ConditionTemplate.converter(activityParams.get(CONFIG_PARAM_KEY),param,define.getLoadClass());
        return true;
    }

    /**
     *  条件参数加载接口，实现该接口后，活动有效后系统将自动将参数数据信息存储起来
     *
     * 如果返回的参数需要多次使用，则需要在该方法内实现参数数据的缓存
     *
     * @param define
     * @param conditionRespDto
     * @param activityParams
     * @param expire
     */
    @Override
    public void load(TemplateDefine define,ConditionRespDto conditionRespDto, Map<String, ?> activityParams, int expire) {
        Long activityId = conditionRespDto.getActivityId();
        logger.info("【activityId={}】活动加载超时支付条件开始=====", activityId);
        Param param = define.getParam(CONFIG_PARAM_KEY);
        Integer validPayTime =  (Integer) ConditionTemplate.converter(activityParams.get(CONFIG_PARAM_KEY),param,define.getLoadClass());
        // The cache key is the prefix plus the activity id; for example, activity 1001 gives
        // "activity_overtime_pay:1001".
        String activityLimitKey = "activity_overtime_pay:" + activityId;//缓存key
        commonCacheService.setCache(activityLimitKey,validPayTime,expire);
        logger.info("【activityId={}】活动加载超时支付条件结束=====", activityId);
    }
}
