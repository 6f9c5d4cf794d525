/*
 * Checks whether the request's source mall type is among an activity's configured mall types, and
 * caches that list when the activity loads. execute converts the configured list and passes at
 * once when it holds only the ALL type. Otherwise it copies the source type from the service
 * context attachment into the engine params and tests membership. An absent or empty list throws
 * ProBizException. load converts the same list and writes it as JSON under an activity-keyed cache
 * entry, but only when the list is non-empty.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.engine.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.TargetMallType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ILoadConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.util.SeckillKeyUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 活动目标商城条件
 */
public class TargetMallCondition extends ConditionTemplate implements ILoadConditionTemplate {
    /**
     * Despite its name, this key holds the list of mall types.
     */
    private final static String TARGET_CUSTOMER_TYPES = "TargetMallCondition.mallTypes";

    private static final Logger logger = LoggerFactory.getLogger(TargetMallCondition.class);

    @Resource
    private ICacheService commonCacheService;
    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        // With the population flag off, the check passes without reading config.
        if (!context.getPopulationFlag()) {
            return true;
        }
        Param param = define.getParam(TARGET_CUSTOMER_TYPES);
        if (null == param) {
            throw new ProBizException("目标商城类型列表未配置");
        }
        Object data = configParams.get(TARGET_CUSTOMER_TYPES);
        if (null != data) {
            logger.warn("解析出来的是=={}", JSONObject.toJSONString(data));
            // The converter result is cast unchecked to List<Integer>, so wrongly typed elements
            // only fail later, at comparison time.
            List<Integer> types = (List<Integer>) converter(data, param, define.getLoadClass());
            if (CollectionUtils.isNotEmpty(types)) {

                // ALL short-circuits only as the sole entry; a list such as [ALL, 2] goes on to
                // the membership test below.
                if (types.size() ==1 && types.get(0).equals(TargetMallType.ALL.getType())) {
                    return true;
                }
                ServiceContext serviceContext = ServiceContext.getContext();
                // 请求来源的商城类型
                Object object = serviceContext.getAttachment("yes.req.cus.b2b.srctype");
                // When the attachment is absent, any source type already set on the context is
                // used unchanged.
                if (object != null) {
                    context.setSrcType(Integer.valueOf((String) object));
                }
                // Membership via Integer equality: types [1,3] with source type 3 pass, with 2
                // they fail.
                return types.contains(context.getSrcType());

            }
        }
        // Reached when the config value is absent or converts to an empty list.
        throw new ProBizException("目标商城类型列表未配置");

    }

    @Override
    public void load(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> activityParams, int expire) {
        Long activityId = conditionRespDto.getActivityId();
        logger.info("【activityId={}】活动加载商城条件的目标商城类型开始=====", activityId);
        Param param = define.getParam(TARGET_CUSTOMER_TYPES);
        // The parameter definition is not null-checked here, unlike in execute.
        List<Integer> types = (List<Integer>) converter(activityParams.get(TARGET_CUSTOMER_TYPES), param, define.getLoadClass());
        if (CollectionUtils.isEmpty(types)) {
            logger.info("【activityId={}】活动适用商城类型列表未配置", activityId);
        }
        // An empty or null list writes no cache entry.
        if (CollectionUtils.isNotEmpty(types)) {
            commonCacheService.setCache(SeckillKeyUtil.getCacheKey("activity_target_mall", activityId), JSON.toJSONString(types), expire);
        }
        logger.info("【activityId={}】活动加载商城类型条件的目标商城类型结束=====", activityId);
    }
}
