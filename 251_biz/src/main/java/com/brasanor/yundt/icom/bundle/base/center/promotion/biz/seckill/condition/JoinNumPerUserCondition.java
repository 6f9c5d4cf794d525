/*
 * Enforces a per-user participation limit for promotion engine activities. load runs when an
 * activity takes effect and caches the configured limit under an activity-scoped key. execute runs
 * for each request: it reads the limit from the activity parameters, compares it with the user's
 * join count from IActivityJoinNumService, and rejects the request with a BizException once the
 * count reaches the limit. execute also puts the limit into the request's extension attributes for
 * later steps of the same evaluation.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.condition;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinNumService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ILoadConditionTemplate;

import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: 每人参与次数限制条件
 *
 */
public class JoinNumPerUserCondition extends ConditionTemplate implements ILoadConditionTemplate {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICacheService commonCacheService;

    // 每人参与次数参数key
    private static final String CONFIG_PARAM_KEY = "JoinNumPerUserCondition.joinActNum";

    @Resource
    private IActivityJoinNumService activityJoinNumService;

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
        if(null == param){
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("条件参数未配置"));
        }

        // Callers can switch the check off by setting validateJoinNum to false in the extension
        // attributes. A missing entry defaults to true, and a non-Boolean value would fail the
        // cast.
        boolean validate = (Boolean)params.getExtendsAttribute().getOrDefault("validateJoinNum", true);
        if (!validate){
            return true;
        }

        // The converted limit must be an Integer or null because of the cast.
        Integer limitJoinNum = (Integer)ConditionTemplate.converter(activityParams.get(CONFIG_PARAM_KEY), param, define.getLoadClass());

        // No configured number means no limit, so the request passes.
        if (null == limitJoinNum){
            return true;
        }

        //扩展参数
        params.getExtendsAttribute().put("activityJoinNumLimit", limitJoinNum);

        // 判断活动参与次数用户维度
        Long joinNum = activityJoinNumService.getJoinNum(conditionRespDto.getActivityId(), params.getUserId());

        // The check is inclusive: with a limit of 3, a join count of 2 passes and a join count of
        // 3 is rejected.
        if(joinNum >= limitJoinNum){
            // Exchange activities, matched by the activity template id, get their own rejection
            // message; every other activity type shares the generic one.
            if (ActivityType.EXCHANGE_ACTIVITY.getId() == params.getActivityRespDto().getActivityTemplateId().longValue()) {
                throw new BizException("你已超出本次换购活动的参与次数~");
            }
            throw new BizException("已超出活动参与次数!");
        }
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
        logger.info("【activityId={}】活动加载每人参与次数限制条件开始=====", activityId);
        Param param = define.getParam(CONFIG_PARAM_KEY);
        // Unlike execute, a missing parameter definition or value is not an error here: nothing is
        // cached and the method returns.
        if(null == param || Objects.isNull(activityParams.get(CONFIG_PARAM_KEY))){
            return;
        }

        Integer joinActNum =  (Integer) ConditionTemplate.converter(activityParams.get(CONFIG_PARAM_KEY),param,define.getLoadClass());

        // For example, activity 1001 is cached under "activity_limit:1001" with the given expiry.
        String activityLimitKey = "activity_limit:" + activityId;//缓存key
        commonCacheService.setCache(activityLimitKey,joinActNum,expire);
        logger.info("【activityId={}】活动加载每人参与次数限制条件结束=====", activityId);
    }
}
