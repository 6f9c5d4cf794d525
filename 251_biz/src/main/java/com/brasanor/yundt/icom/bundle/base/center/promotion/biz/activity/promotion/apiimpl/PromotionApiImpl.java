/*
 * Turns promotion requests into generic activities and creates or modifies them through
 * IActivityApi inside a transaction. Every public method funnels into createActivity, which first
 * rejects a duplicate name and then a clashing mutex level, both checked through
 * IActivityQueryApi. It then builds an ActivityDto from the base info and adds the conditions and
 * actions registered for the activity type in ActivityFactory and ActionFactory. An update differs
 * from an add only in that the promotion id is set on the request first, which changes how both
 * checks and the id assignment behave.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionBaseInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDepositInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionPointInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.IPromotionApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.action.ActionFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition.ActivityFactory;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promotionApi")
public class PromotionApiImpl implements IPromotionApi {

    /**
     * Both dependencies are injected by bean name, so these specific implementations are used even
     * if others of the same interface exist.
     */
    @Resource(name = "activityApiImpl")
    private IActivityApi activityApi;
    @Resource(name = "activityQueryApiImpl")
    private IActivityQueryApi activityQueryApi;

    /**
     * rollbackFor = Exception.class rolls back on checked exceptions as well, not only runtime
     * ones, so a failed add leaves nothing behind.
     */
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> add(@Valid PromotionInfoDto addPromotion) {
        return activityApi.add(createActivity(addPromotion));
    }

    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> updatePromotion(long promotionId, @Valid PromotionInfoDto updatePromotion) {
        // Setting the id before createActivity makes the name and mutex checks compare against the
        // stored activity and makes the built ActivityDto carry this id.
        updatePromotion.setActivityId(promotionId);
        activityApi.modifyById(promotionId, createActivity(updatePromotion));
        return RestResponse.VOID;
    }

    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> updatePromotion(long promotionId, @Valid PromotionPointInfoDto updatePromotion) {
        updatePromotion.setActivityId(promotionId);
        activityApi.modifyById(promotionId, createActivity(updatePromotion));
        return RestResponse.VOID;
    }

    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> updatePromotion(long promotionId, @Valid PromotionDepositInfoDto updatePromotion) {
        updatePromotion.setActivityId(promotionId);
        activityApi.modifyById(promotionId, createActivity(updatePromotion));
        return RestResponse.VOID;
    }

    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addRedeemPoints(@Valid PromotionPointInfoDto addPromotion) {
        return activityApi.add(createActivity(addPromotion));
    }

    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addRedeemDeposit(@Valid PromotionDepositInfoDto addPromotion) {
        return activityApi.add(createActivity(addPromotion));
    }

    /**
     * 创建活动上下文对象
     */
    private ActivityCreateReqDto createActivity(PromotionDto dto) {
        // Both checks run before anything is built and stop the call with a BizException, so an
        // invalid request never reaches activityApi.
        checkActivityName(dto);//校验
        checkMutex(dto);

        ActivityCreateReqDto activityCreateReqDto = new ActivityCreateReqDto();
        ActivityDto activityDto = this.getActivityDto(dto.getInfoDto());
        // A new activity (id 0) takes the id its insert gives it.
        activityDto.setId(dto.getActivityId() > 0 ? dto.getActivityId() : null);
        List<ConditionReqDto> conditionList = new LinkedList<>();
        // One condition is added per template registered for the activity type, in the order the
        // factory returns them; each template reads what it needs from the full dto.
        ActivityFactory.getActivityTemplate(dto.getInfoDto().getActivityType()).forEach(e ->
                conditionList.add(e.changeToCondition(dto))
        );
        activityCreateReqDto.setConditions(conditionList);
        activityCreateReqDto.setActivityDto(activityDto);
        List<ActionReqDto> actions = new LinkedList<>();
        // Actions come from the type alone and do not read the dto, so every activity of one type
        // gets the same action list.
        ActionFactory.getActionTemplate(dto.getInfoDto().getActivityType()).forEach(e ->
                actions.add(e.getActionReqDto())
        );
        activityCreateReqDto.setActions(actions);
        return activityCreateReqDto;
    }

    private ActivityDto getActivityDto(PromotionBaseInfoDto baseInfo) {
        ActivityDto activityDto = new ActivityDto();
        CubeBeanUtils.copyProperties(activityDto, baseInfo);

        // Audit and activity status are forced here on every build, so a modify also sends the
        // activity back to waiting audit and NEW.
        activityDto.setAuditStatusEnum(AuditStatusEnum.WAIT_AUDIT);
        activityDto.setActivityStatusEnum(ActivityStatusEnum.NEW);
        activityDto.setActivityTemplateId(baseInfo.getActivityType().getId());
        activityDto.setRemark(baseInfo.getDesc());

        // The mutex level is stored under "mutexLevel", the key checkMutex reads back from stored
        // activities and filters by.
        Map<String, Object> extendFiled = new HashMap<>();
        extendFiled.put("activityItemRange", baseInfo.getPromotionType());
        extendFiled.put("plainId", baseInfo.getPromotionPlainId());
        extendFiled.put("mutexLevel", baseInfo.getMutex());
        extendFiled.put("o2oChannel", baseInfo.getO2oChannel());
        // The code is the type's acronym followed by a distributed id, so each call, including
        // every update, produces a new code.
        extendFiled.put("activityCode", baseInfo.getActivityType().acronym().append(IdGenrator.getDistributedId()));

        activityDto.setExtFields(extendFiled);
        return activityDto;
    }

    /**
     * 验证活动的互斥性
     */
    private void checkMutex(PromotionDto dto) {
        // A mutex level of 0 means the promotion takes no part in the exclusivity check.
        if (dto.getInfoDto().getMutex() == 0){
            return;
        }
        // On update, an unchanged level passes without a query: stored 3 and requested 3 return
        // here.
        if (dto.getActivityId() > 0) {
            ActivityRespDto activity = activityQueryApi.queryActivityFatDetail(dto.getActivityId()).getData();
            Map<String, Object> extFields = activity.getExtFields();
            // MapUtils.getIntValue yields 0 when the key is missing or not numeric, so a stored
            // activity without a level never matches a non-zero request and the full check runs.
            int sourceMutex = MapUtils.getIntValue(extFields, "mutexLevel");
            if (sourceMutex == dto.getInfoDto().getMutex()){
                return;
            }
        }
        // The query matches activities of the same template that carry the requested mutex level.
        // When an update changes the level, the activity's stored level differs, so it cannot
        // match itself.
        ActivityDto forQuery = new ActivityDto();
        forQuery.setActivityTemplateId(dto.getInfoDto().getActivityType().getId());
        Map<String, Object> extMap = Maps.newHashMap();
        extMap.put("mutexLevel",dto.getInfoDto().getMutex());//判断互斥权重
        forQuery.setExtFields(extMap);
        //按状态依次检查是否已存在相同权重的活动
        forQuery.setActivityStatusEnum(ActivityStatusEnum.NEW);
        // The same query object is reused with NEW, READY and then ACTIVATE, and a hit in any of
        // them rejects the request; activities in any other status are not checked.
        List<ActivityRespDto> newList = activityQueryApi.queryActivityList(forQuery).getData();
        if (CollectionUtils.isNotEmpty(newList)) {
            throw new BizException("已存在相同权重的活动");
        }

        forQuery.setActivityStatusEnum(ActivityStatusEnum.READY);
        List<ActivityRespDto> readyList = activityQueryApi.queryActivityList(forQuery).getData();
        if (CollectionUtils.isNotEmpty(readyList)) {
            throw new BizException("已存在相同权重的活动");
        }

        forQuery.setActivityStatusEnum(ActivityStatusEnum.ACTIVATE);
        List<ActivityRespDto> activityList = activityQueryApi.queryActivityList(forQuery).getData();
        if (CollectionUtils.isNotEmpty(activityList)) {
            throw new BizException("已存在相同权重的活动");
        }
    }

    /**
     * 校验名称
     */
    private void checkActivityName(PromotionDto dto) {
        String activityName = dto.getInfoDto().getActivityName();
        ActivityDto forQuery = new ActivityDto();
        forQuery.setActivityName(activityName);
        // On update, keeping the current name passes without searching, since the search would
        // find the activity itself.
        if (dto.getActivityId() > 0) {
            ActivityRespDto activity = activityQueryApi.queryActivityFatDetail(dto.getActivityId()).getData();
            if (Objects.equals(activityName, activity.getActivityName())){
                return;
            }
        }

        RestResponse<List<ActivityRespDto>> listRestResponse = activityQueryApi.queryActivityList(forQuery);
        // Only result code "0" counts as a successful query; any other code is reported as a query
        // error rather than treated as "no duplicates".
        if ("0".equals(listRestResponse.getResultCode())) {
            List<ActivityRespDto> activityList = listRestResponse.getData();
            // Any activity already using the name rejects the request, whatever its template or
            // status.
            if (CollectionUtils.isNotEmpty(activityList)) {
                throw new BizException("已存在相同名称的活动");
            }
        } else {
            throw new BizException("查询当前活动出错");
        }
    }
}
