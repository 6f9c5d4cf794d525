/*
 * Loads the activity's relation records on parse and copies them onto the DTO, using the activity
 * id as the relation bizId. convertToCondition sends only the base request from getConditionReqDto
 * with no parameters, and support returns false for every activity type.
 */
package com.brasanor.yundt.module.marketing.biz.condition.common;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRelationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.ActivityRelationDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;

import java.util.List;

public class MutexCondition extends AbstractBaseTemplate {

    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
        List<ActivityRelationDto> relations = getActivityRelationReqDtos(conditionRespDto.getActivityId());
        t.setActivityRelations(relations);
    }

    /**
     * Queries relations by bizId and copies the response rows into ActivityRelationDto instances.
     * The target list handed to copyCollection is what this method returns.
     */
    private List<ActivityRelationDto> getActivityRelationReqDtos(Long activiyId) {
        IActivityRelationQueryApi relationQueryApi = SpringBeanUtil.getBean(IActivityRelationQueryApi.class);
        ActivityRelationReqDto reqDto = new ActivityRelationReqDto();
        reqDto.setBizId(activiyId);
        List<ActivityRelationRespDto> respDtos = relationQueryApi.query(reqDto).getData();
        List<ActivityRelationDto> reqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(reqDtos, respDtos, ActivityRelationDto.class);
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
        // Returns false for every activity type, including null.
        return false;
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
        // No parameters are added, so the request carries nothing beyond what getConditionReqDto
        // sets.
        ConditionReqDto conditionReqDto = getConditionReqDto();

        return conditionReqDto;
    }
}
