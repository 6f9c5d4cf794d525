/*
 * Caches an activity's per-person purchase quantity limit when the activity is loaded. execute
 * performs no check and always returns true, so the limit is enforced only by whatever reads the
 * cached value. load reads the limit from the activity params, converts it through the template
 * definition, and stores it under a key built from the activity id for the given expiry.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.engine.condition;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ILoadConditionTemplate;

import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PurchaseNumLimitCondition extends ConditionTemplate implements ILoadConditionTemplate {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICacheService commonCacheService;

    private static final String CONFIG_PARAM_KEY = "PurchaseNumLimitCondition.limitNum";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> activityParams) {
        return true;
    }

    @Override
    public void load(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> activityParams, int expire) {
        Long activityId = conditionRespDto.getActivityId();
        logger.info("【activityId={}】活动加载每人每次抢购数量限制条件开始=====", activityId);

        //获取条件中参数
        Param param = define.getParam(CONFIG_PARAM_KEY);
        // The limit is cached only when the definition declares the parameter and the activity
        // supplies a non-null value; otherwise nothing is written and the end log is skipped.
        if (null != param && Objects.nonNull(activityParams.get(CONFIG_PARAM_KEY))) {
            //获取参数值
            Integer limitNum = (Integer) ConditionTemplate.converter(activityParams.get(CONFIG_PARAM_KEY), param, define.getLoadClass());
            // For example, activity 42 is stored under "activity_purchase_num_limit:42", and any
            // reader of the limit must build the same key.
            String activityLimitKey = "activity_purchase_num_limit:" + activityId;
            // The expire value is passed through unchanged, and its unit is whatever ICacheService
            // uses.
            commonCacheService.setCache(activityLimitKey,limitNum,expire);
            logger.info("【activityId={}】活动加载每人每次抢购数量限制条件结束=====", activityId);
        }
    }
}
