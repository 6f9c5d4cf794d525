/*
 * Creates a promotion activity from a request DTO and returns the new activity's id. Times are
 * checked first. Fields are copied into an ActivityDto that starts as new and waiting for audit.
 * Items come from the subclass, and conditions and actions come from factories keyed by the
 * activity type. All parts are packed into one create request and sent to the activity API bean
 * looked up from Spring.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.ActionFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ActivityFactory;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractActivityService {
    private static Logger logger = LoggerFactory.getLogger(AbstractActivityService.class);

    /**
     * Validation runs before any bean lookup or conversion, so bad times fail fast with a
     * BizException and nothing is sent. The returned id is whatever RestResponseHelper extracts
     * from the add response.
     */
    public <T extends BaseActivityDto> Long addActivity(T activityReqDto) {
        this.validateTime(activityReqDto);
        ActivityCreateReqDto activityCreateReqDto = new ActivityCreateReqDto();
        //获取活动服务
        IActivityApi activityApi = SpringBeanUtil.getBean("activityApiImpl", IActivityApi.class);
        ActivityDto activityDto = new ActivityDto();
        CubeBeanUtils.copyProperties(activityDto, activityReqDto);
        // The template id is the activity type's id, so the type chosen here also selects the
        // condition and action templates below.
        activityDto.setActivityTemplateId(activityReqDto.getActivityType().getId());
        // These two statuses are set after the bulk copy, so they are what gets sent whatever the
        // copy did.
        activityDto.setAuditStatusEnum(AuditStatusEnum.WAIT_AUDIT);
        activityDto.setActivityStatusEnum(ActivityStatusEnum.NEW);
        //构建参与商品
        List<ActivityItemReqDto> activityItems = getActivityItems(activityReqDto);
        //构建条件信息
        List<ConditionReqDto> conditions = ActivityFactory.getActivityTemplate(activityReqDto.getActivityType()).stream().map(conditionTemplate -> conditionTemplate.convertToCondition(activityReqDto)).collect(Collectors.toList());
        //构建动作信息
        List<ActionReqDto> actions = ActionFactory.getActionTemplate(activityReqDto.getActivityType()).stream().map(AbstractActionTemplate::getActionReqDto).collect(Collectors.toList());
        //设置关联关系
        activityCreateReqDto.setActivityRelations(activityReqDto.getRelationReqDtos());

        // The create request bundles the activity, items, conditions, actions and the relations
        // set above into a single add call.
        activityCreateReqDto.setActivityDto(activityDto);
        activityCreateReqDto.setActivityItems(activityItems);
        activityCreateReqDto.setConditions(conditions);
        activityCreateReqDto.setActions(actions);
        RestResponse<Long> restResponse = activityApi.add(activityCreateReqDto);
        return RestResponseHelper.extractData(restResponse);
    }

    private <T extends BaseActivityDto> void validateTime(T activityReqDto) {
        // Begin and end times are required. A compareTo result of 0 or more is rejected, so equal
        // times fail too: begin 10:00 and end 10:00 gives 0, which throws.
        if (activityReqDto.getBeginTime().compareTo(activityReqDto.getEndTime()) > -1) {
            throw new BizException("活动开始时间需小于活动结束时间");
        }
        // Preheat is optional; when given it must be strictly before the begin time, with equal
        // times rejected the same way.
        if (null != activityReqDto.getPreheatStartTime() && activityReqDto.getPreheatStartTime().compareTo(activityReqDto.getBeginTime()) > -1) {
            throw new BizException("活动预热时间需小于活动开始时间");
        }
    }

    /**
     * Hook for each concrete activity kind to build its participating items from the request;
     * called once per addActivity after validation.
     */
    protected abstract <T extends BaseActivityDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto);

}
