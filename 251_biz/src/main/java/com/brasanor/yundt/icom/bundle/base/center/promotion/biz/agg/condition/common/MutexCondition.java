/*
 * Loads an activity's relations when a mutex condition is parsed, and marks which activity types
 * carry this condition. parse takes the condition's activity id, queries a relation service looked
 * up from the Spring context, and stores the copied relations on the activity DTO.
 * convertToCondition adds nothing beyond the base request DTO.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.common;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRelationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * <p>互斥条件</p>
 */
public class MutexCondition extends AbstractBaseTemplate {

    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {

        List<ActivityRelationReqDto> relations = getActivityRelationReqDtos(conditionRespDto.getActivityId());
        t.setRelationReqDtos(relations);
    }

    /**
     * The query API bean is fetched by name on every call, so the Spring context must already hold
     * a bean named "activityRelationQueryApiImpl". The request filters by bizId set to the
     * activity id, and each response DTO is copied into a new ActivityRelationReqDto in the
     * returned list.
     */
    private List<ActivityRelationReqDto> getActivityRelationReqDtos(Long activiyId) {
        IActivityRelationQueryApi relationQueryApi = SpringBeanUtil.getBean("activityRelationQueryApiImpl",
                IActivityRelationQueryApi.class);
        ActivityRelationReqDto reqDto = new ActivityRelationReqDto();
        reqDto.setBizId(activiyId);
        List<ActivityRelationRespDto> respDtos = relationQueryApi.query(reqDto).getData();
        List<ActivityRelationReqDto> reqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(reqDtos, respDtos, ActivityRelationReqDto.class);
        return reqDtos;
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880280L;
    }

    @Override
    public long getRuleId() {
        return 0L;
    }

    @Override
    public boolean support(ActivityType type) {
        // Seven types are supported: time discount, full reduction, group, full returning, full
        // present, coupon and exchange. Any other type, including null, returns false.
        if (!ActivityType.TIME_DISCOUNT_ACTIVITY.equals(type)
                && !ActivityType.FULL_REDUCTION_ACTIVITY.equals(type)
                && !ActivityType.GROUP_ACTIVITY.equals(type)
                && !ActivityType.FULL_RETURNING_ACTIVITY.equals(type)
                && !ActivityType.FULL_PRESENT_ACTIVITY.equals(type)
                && !ActivityType.COUPON_ACTIVITY.equals(type)
                && !ActivityType.EXCHANGE_ACTIVITY.equals(type)) {
            return false;
        }
        return true;
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
        // Carries no condition params, so the relations read in parse are not written back through
        // this template.
        ConditionReqDto conditionReqDto = getConditionReqDto();

        return conditionReqDto;
    }
}
