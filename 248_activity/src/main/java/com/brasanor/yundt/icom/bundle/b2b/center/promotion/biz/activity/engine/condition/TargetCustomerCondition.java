/*
 * Checks whether the current user is among an activity's target customers, and caches that target
 * setup when the activity is loaded. execute reads a type and a value from the config map through
 * the inherited converter. It uses ALL when the type is absent or getByType yields null, then
 * passes the request (ALL), or runs a category check (customer type, region, excluded ids) or a
 * crowd check (explicit id list). A failed check throws ProBizException instead of returning
 * false. load resolves the same two parameters and stores the value as JSON under a key derived
 * from the activity id.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.engine.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.TargetCustomerInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.TargetCustomerType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ILoadConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.util.SeckillKeyUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 活动目标客户条件
 */
public class TargetCustomerCondition extends ConditionTemplate implements ILoadConditionTemplate {
    /**
     * The two keys are used both for define.getParam lookups and for reading the config map, so
     * they must match the keys the config was built with.
     */
    private final static String TARGET_CUSTOMER_TYPE = "TargetCustomerCondition.type";
    private final static String TARGET_CUSTOMER_TYPE_VALUE = "TargetCustomerCondition.value";

    private static final Logger logger = LoggerFactory.getLogger(TargetCustomerCondition.class);

    /**
     * Used only by load; execute never reads this cache.
     */
    @Resource
    private ICacheService commonCacheService;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        // When the population flag is off, the check is skipped and passes without touching any
        // config.
        if (!context.getPopulationFlag()) {
            return true;
        }
        // A missing parameter definition is a setup error and throws, although a missing config
        // value below just falls back to ALL.
        Param param = define.getParam(TARGET_CUSTOMER_TYPE);
        if (null == param) {
            throw new ProBizException("目标客户类型未配置");
        }
        Object data = configParams.get(TARGET_CUSTOMER_TYPE);
        TargetCustomerType populationType = null;
        if (null != data) {
            logger.warn("解析出来的是=={}", JSONObject.toJSONString(data));
            // Reads the same entry as data; the converter result must be an Integer, otherwise the
            // cast throws ClassCastException.
            Integer type = (Integer) converter(configParams.get(TARGET_CUSTOMER_TYPE), param, define.getLoadClass());
            populationType = TargetCustomerType.getByType(type);

        }
        if (null == populationType) {
            populationType = TargetCustomerType.ALL;
        }
        // Resolved before the switch even for ALL and may be null; category and crowd both treat
        // null as no restriction.
        TargetCustomerInfoDto value = getPopulationValue(define, configParams);
        switch (populationType) {
            case ALL:
                return true;
            case CATEGORY:
                return category(context.getUserId(), value, context.getCouponTemplateId());
            case CROWD:
                return crowd(context.getUserId(), value);
            // An enum constant not handled above falls through to the throw below.
            default:
        }

        throw new ProBizException("目标客户类型错误");
    }

    /**
     * Filters apply in this order: customer type, region, blacklist. An empty list switches its
     * filter off. With no configured value, or no customer record, the user passes.
     */
    private boolean category(Long userId, TargetCustomerInfoDto value, Long couponTemplateId) {
        if (Objects.isNull(value)) {
            return true;
        }
        StringBuilder msg = new StringBuilder();
        msg.append("客户[").append(userId).append("]不在目标客户范围中，没有资格");
        // Only the message suffix depends on the coupon template: id 12 gives the claim wording,
        // while null or 0 gives the join-activity wording.
        if (null != couponTemplateId && couponTemplateId > 0) {
            msg.append("领取哦~");
        } else {
            msg.append("参与活动哦~");
        }

        // The customer API is fetched from the Spring context on each call rather than injected.
        ICustomerQueryApi customerQueryApi = SpringBeanUtil.getBean(ICustomerQueryApi.class);
        RestResponse<CustomerRespDto> response = customerQueryApi.queryById(userId);
        CustomerRespDto customerInfo = response.getData();
        // When the lookup returns no data, every filter is skipped and the method returns true.
        if (Objects.nonNull(customerInfo)) {
            Long customerTypeId = customerInfo.getCustomerTypeId();
            List<String> regionCodeList = customerInfo.getRegionCodeList();

            List<Long> customerTypeIds = value.getCustomerTypeIds();
            List<String> customerAreaCodes = value.getCustomerAreaCodes();
            List<String> subAreaCodes = value.getSubAreaCodes();
            List<Long> blackCustomerIds = value.getBlackCustomerIds();

            // Sub-area codes take precedence; the broader customer area codes are used only when
            // no sub-areas are set.
            if (CollectionUtils.isEmpty(subAreaCodes)) {
                subAreaCodes = customerAreaCodes;
            }
            if (!CollectionUtils.isEmpty(customerTypeIds) && !customerTypeIds.contains(customerTypeId)) {
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format(msg.toString()));
            }
            if (!CollectionUtils.isEmpty(subAreaCodes)) {
                // 客户主属性行政归属地与上一层归属地取交集
                regionCodeList.retainAll(subAreaCodes);
                if (CollectionUtils.isEmpty(regionCodeList)) {
                    throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format(msg.toString()));
                }
            }
            // The blacklist is matched against the user id, not the customer type id.
            if (!CollectionUtils.isEmpty(blackCustomerIds)) {
                if (blackCustomerIds.contains(userId)) {
                    throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format(msg.toString()));
                }
            }
        }

        return true;
    }

    /**
     * A missing value or an empty id list means no restriction.
     */
    private boolean crowd(Long userId, TargetCustomerInfoDto value) {
        if (Objects.isNull(value) || CollectionUtils.isEmpty(value.getCustomerIds())) {
            return true;
        }
        if (value.getCustomerIds().contains(userId)) {
            return true;
        }
        // The message lists every configured id joined with commas, so its length grows with the
        // list.
        throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("客户[" + userId + "]不在目标客户范围[" + StringUtils.join(value.getCustomerIds(), ",") + "]中，没有资格参加活动"));
    }

    /**
     * Returns null unless both the parameter definition and its config value exist.
     */
    private TargetCustomerInfoDto getPopulationValue(TemplateDefine define, Map<String, ?> configParams) {
        Param param = define.getParam(TARGET_CUSTOMER_TYPE_VALUE);
        if (param != null && configParams.get(TARGET_CUSTOMER_TYPE_VALUE) != null) {
            return (TargetCustomerInfoDto) converter(configParams.get(TARGET_CUSTOMER_TYPE_VALUE), param, define.getLoadClass());
        } else {
            return null;
        }
    }

    /**
     * Unlike execute, this does not null-check the type parameter and does not fall back to ALL;
     * when getByType yields null, nothing is cached.
     */
    @Override
    public void load(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> activityParams, int expire) {
        Long activityId = conditionRespDto.getActivityId();
        logger.info("【activityId={}】活动加载客户条件的目标客户开始=====", activityId);
        Param param = define.getParam(TARGET_CUSTOMER_TYPE);
        Integer type = (Integer) converter(activityParams.get(TARGET_CUSTOMER_TYPE), param, define.getLoadClass());
        TargetCustomerType populationType = TargetCustomerType.getByType(type);
        if (populationType == null) {
            logger.info("【activityId={}】活动客户条件未配置", activityId);
        }

        if (populationType != null) {
            TargetCustomerInfoDto targetCustomer = getPopulationValue(define, activityParams);
            if (Objects.isNull(targetCustomer)) {
                logger.info("【activityId={}】活动条件客户信息未配置", activityId);
            } else {
                // Copying the type onto the DTO lets the cached JSON carry the type together with
                // its lists.
                targetCustomer.setType(type);
            }

            // Written even when targetCustomer is null, under a key built from the prefix and the
            // activity id, with the caller's expiry.
            commonCacheService.setCache(SeckillKeyUtil.getCacheKey("activity_target_customer", activityId), JSON.toJSONString(targetCustomer), expire);
        }
        logger.info("【activityId={}】活动加载客户条件的目标客户结束=====", activityId);
    }
}
