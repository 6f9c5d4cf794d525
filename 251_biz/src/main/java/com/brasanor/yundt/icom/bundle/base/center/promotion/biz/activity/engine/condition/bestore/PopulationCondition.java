/*
 * Decides whether the context user belongs to an activity's target population: all users, a member
 * level, or a tag cluster. execute returns true at once when the context's population flag is off.
 * Otherwise it reads the type, falling back to ALL when no type value resolves, then reads the
 * list of value ids and dispatches on the type. LEVEL compares the member's level-define id with
 * the list and fails with a message built from the level names. CROWD asks the tag cluster
 * service. load runs separately with the activity's params and an expiry, and pushes the
 * configured value ids into a cache list keyed by activity id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberLevelDefineRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.service.IMemberLevelDefineQueryApi;
import com.brasanor.yundt.dataengine.center.tag.api.dto.request.TagExistEntityInClusterReqDto;
import com.brasanor.yundt.dataengine.center.tag.api.query.IClusterQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.PopulationType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ILoadConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.util.SeckillKeyUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;

/**
 * 目标人群条件[全部/等级/人群]
 */
public class PopulationCondition extends ConditionTemplate implements ILoadConditionTemplate {

    private static final String POPULATION_TYPE = "PopulationCondition.type";

    /**
     * Holds the list of level ids or cluster ids that the type is checked against.
     */
    private static final String POPULATION_TYPE_VALUE = "PopulationCondition.value";

    private static final Logger logger = LoggerFactory.getLogger(PopulationCondition.class);

    /**
     * Only load uses this injected cache; the execute paths fetch their services through
     * SpringBeanUtil.
     */
    @Resource
    private ICacheService commonCacheService;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        if(!context.getPopulationFlag()){
            return true;
        }
        // 目标人群类型
        Param param = define.getParam(POPULATION_TYPE);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("目标人群类型未配置"));
        }
        // A missing definition is a config error, but a missing value is not: populationType stays
        // null and becomes ALL below.
        Object data = configParams.get(POPULATION_TYPE);
        PopulationType populationType = null;
        if (null != data) {
            logger.warn("解析出来的是=={}", JSONObject.toJSONString(data));
            Integer type = converter(configParams.get(POPULATION_TYPE), param, define.getLoadClass());
            populationType = PopulationType.getByType(type);
        }
        // 未配置时默认为全部
        if (null == populationType) {
            populationType = PopulationType.ALL;
        }
        if (populationType != null) {
            // The ids are read before the switch, even for ALL, and come back as an empty list
            // when not configured.
            List<Long> valuIds = getPopulationValue(define, configParams);
            switch (populationType) {
                case ALL:
                    return true;
                case CROWD:
                    return crowd(context.getUserId(), valuIds);
                case LEVEL:
                    return level(context.getUserId(), valuIds, context.getCouponTemplateId(), context);
                default:
                    throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("目标人群类型错误"));
            }
        }
        throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("目标人群类型错误"));
    }

    /**
     * An empty id list passes. Otherwise the member's level id is written to the extends attribute
     * before matching, so it is recorded even when the check fails. Objects.equals means a null
     * member level never matches a non-null id. A missing member or a non-matching level throws
     * code "11012".
     */
    private <T extends EngineParams> boolean level(Long userId, List<Long> valuIds, Long couponTemplateId, T params) {
        if(CollectionUtils.isEmpty(valuIds)){
            return true;
        }
        IMemberInfoExtQueryApi memberQueryApi = SpringBeanUtil.getBean(IMemberInfoExtQueryApi.class);
        MemberInfoDetailRespDto memberInfo = memberQueryApi.queryMemberInfoDetail(userId).getData();
        if (memberInfo != null) {
            Long userLevelId = memberInfo.getMemberLevelDefineId();
            boolean isExist = valuIds.stream().anyMatch(
                    levelIds -> Objects.equals(userLevelId, levelIds));
            params.getExtendsAttribute().put("memberLevelId", userLevelId);
            if (isExist) {
                return true;
            }
        }
        throw new ProBizException("11012", getErrorMsg(valuIds, couponTemplateId));
    }

    /**
     * Issues one level-definition query per id. A missing definition adds an empty string, which
     * still takes a place in the join. The suffix depends on whether a positive coupon template id
     * is present, which separates claiming a coupon from joining the activity.
     */
    private String getErrorMsg(List<Long> valuIds, Long couponTemplateId) {
        IMemberLevelDefineQueryApi memberLevelDefineQueryApi = SpringBeanUtil.getBean(IMemberLevelDefineQueryApi.class);
        List<String> levelNames = valuIds.stream().map(levelId -> {
            MemberLevelDefineRespDto level = memberLevelDefineQueryApi.queryMemberLevelDefineDetail(levelId).getData();
            if (null != level) {
                return level.getName() + "会员";
            }
            return "";
        }).collect(Collectors.toList());
        String msg = "亲~" + StringUtils.join(levelNames, "、");
        if (null != couponTemplateId && couponTemplateId > 0L) {
            msg += "才可以领取哦~";
        } else {
            msg += "才可以参与活动哦~";
        }
        return msg;
    }

    private boolean crowd(Long userId, List<Long> valuIds) {
        if(CollectionUtils.isEmpty(valuIds)){
            return true;
        }
        IClusterQueryApi tagCusterApi = SpringBeanUtil.getBean(IClusterQueryApi.class);
        Environment environment = SpringBeanUtil.getBean(Environment.class);
        // Tenant and instance ids come from the Spring environment properties lppz.tenantId and
        // lppz.instanceId, converted to Long.
        Long tenantId = environment.getProperty("lppz.tenantId", Long.class);
        Long instanceId = environment.getProperty("lppz.instanceId", Long.class);
        IMemberInfoExtQueryApi memberQueryApi = SpringBeanUtil.getBean(IMemberInfoExtQueryApi.class);
        MemberInfoDetailRespDto memberInfo = memberQueryApi.queryMemberInfoDetail(userId).getData();
        for (Long targetId : valuIds) {
            TagExistEntityInClusterReqDto reqDto = new TagExistEntityInClusterReqDto();
            // The cluster service is asked about the member number, not the user id.
            reqDto.setEntityId(memberInfo.getMemberNo());
            reqDto.setClusterId(targetId);
            try {
                return tagCusterApi.existEntityInCluster(tenantId, instanceId, reqDto).getData();
            } catch (Exception e) {
                // A failing tag service call is logged and treated as not in the crowd, returning
                // false instead of throwing.
                logger.error("调用标签中心出错。判定为失败");
                return false;
            }
        }
        throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("用户[" + userId + "]不在人群[" + StringUtils.join(valuIds, ",") + "]中，没有资格参加活动"));
    }

    /**
     * Returns an empty list unless both the value definition and a configured value exist;
     * otherwise it returns converter's result.
     */
    private List<Long> getPopulationValue(TemplateDefine define, Map<String, ?> configParams) {
        Param param = define.getParam(POPULATION_TYPE_VALUE);
        if (param != null && configParams.get(POPULATION_TYPE_VALUE) != null) {
            return converter(configParams.get(POPULATION_TYPE_VALUE), param, define.getLoadClass());
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public void load(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> activityParams, int expire) {
        Long activityId = conditionRespDto.getActivityId();
        logger.info("【activityId={}】活动加载人群条件的会员等级开始=====", activityId);
        // 目标人群类型
        Param param = define.getParam(POPULATION_TYPE);
        Integer type = converter(activityParams.get(POPULATION_TYPE), param, define.getLoadClass());
        PopulationType populationType = PopulationType.getByType(type);
        // When no population type resolves, load only logs and caches nothing.
        if (populationType == null) {
            logger.info("【activityId={}】活动人群条件未配置", activityId);
        }
        if (populationType != null) {
            List<Long> valuIds = getPopulationValue(define, activityParams);
            if (CollectionUtils.isEmpty(valuIds)) {
                logger.info("【activityId={}】活动人群条件会员等级未配置", activityId);
            }
            // The id list is pushed even when empty, under a key built by SeckillKeyUtil from
            // "activity_population_level" and the activity id, with the given expiry.
            commonCacheService.lpush(SeckillKeyUtil.getCacheKey("activity_population_level", activityId), valuIds, expire);
        }

        logger.info("【activityId={}】活动加载人群条件的会员等级结束=====", activityId);
    }
}
