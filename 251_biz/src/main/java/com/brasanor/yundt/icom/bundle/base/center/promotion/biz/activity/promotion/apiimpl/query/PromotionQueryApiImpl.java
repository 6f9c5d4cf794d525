/*
 * Spring bean "promotionQueryApi" that turns activity data into the promotion views used by the
 * front end. queryByPage maps the request onto an ActivityExtDto and runs a paged query. It then
 * copies the paging metadata and list items into PromotionListRespDto objects and sets the type
 * and account fields. queryDetail loads one activity and builds the response in two steps.
 * fillBaseInfo first sets base fields, including values read from the extFields map, and
 * fillCondition then asks each activity-type template to turn every condition into rules.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.apiimpl.query;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionBaseInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.query.IPromotionQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition.ActivityFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("promotionQueryApi")
public class PromotionQueryApiImpl implements IPromotionQueryApi {

    @Resource
    private IActivityExtService activityExtService;

    @Autowired
    private IActivityService activityService;

    @Autowired
    private IActivityExtQueryService activityExtQueryService;

    /**
     * Returns a RestResponse holding a PageInfo of promotion rows. When the query yields null or
     * an empty list, that PageInfo is a fresh empty page with default metadata.
     */
    public RestResponse<PageInfo<PromotionListRespDto>> queryByPage(PromotionQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        ActivityExtDto activityDto = new ActivityExtDto();
        // Only properties with matching names and types are copied. Request fields with no
        // counterpart on ActivityExtDto are dropped.
        BeanUtils.copyProperties(reqDto, activityDto);
        PageInfo<ActivityListRespDto> data = activityExtQueryService.queryActivityPage(activityDto, pageNum, pageSize);
        PageInfo<PromotionListRespDto> resultPage = new PageInfo<>();
        if (data != null && CollectionUtils.isNotEmpty(data.getList())) {
            // All paging metadata such as total and pages is copied except "list". The list needs
            // element-by-element conversion into a different DTO type.
            BeanUtils.copyProperties(data, resultPage, "list");

            List<PromotionListRespDto> resultList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(resultList, data.getList(), PromotionListRespDto.class);
            // 处理下前台字段
            resultList.forEach(dto -> {
                // activityTemplateId is resolved to the ActivityType enum, and updateAcc and
                // startAcc are filled from the update and audit person names.
                dto.setActivityType(ActivityType.getByType(dto.getActivityTemplateId()));
                dto.setUpdateAcc(dto.getUpdatePerson());
                dto.setStartAcc(dto.getAuditPerson());
            });
            resultPage.setList(resultList);
        }
        return new RestResponse<>(resultPage);
    }

    /**
     * Builds the full promotion view for one activity. If no activity exists for the id, the
     * method returns null itself instead of a RestResponse.
     */
    public RestResponse<PromotionInfoRespDto> queryDetail(Long activityId) {
        PromotionInfoRespDto resp = new PromotionInfoRespDto();
        ActivityRespDto data = activityService.getActivity(activityId);
        if (data == null) {
            return null;
        }
        // 活动基础信息
        fillBaseInfo(data, resp);
        // 报名、门槛、条件等
        fillCondition(data, resp);
        return new RestResponse<>(resp);
    }

    /**
     * If the template id maps to no ActivityType, the method returns early and leaves the rule
     * list unset. Otherwise every template for the type is applied to every condition, and the
     * rules are appended template by template. Two templates and three conditions give six
     * changeToRules calls, and results that are null or empty add nothing.
     */
    private void fillCondition(ActivityRespDto data, PromotionInfoRespDto resp) {
        ActivityType activityType = ActivityType.getByType(data.getActivityTemplateId());
        if (activityType == null) {
            return;
        }

        List<ConditionDto> ruleList = Lists.newArrayList();
        ActivityFactory.getActivityTemplate(activityType).forEach(e -> data.getConditionDtos().forEach(eo -> {
            List<ConditionDto> result = e.changeToRules(eo, resp);
            if (CollectionUtils.isNotEmpty(result)) {
                ruleList.addAll(result);
            }
        }));

        resp.setRuleList(ruleList);
    }

    /**
     * Copies common fields into a new PromotionBaseInfoDto and maps remark to desc. It then lifts
     * the known non-common keys out of extFields into typed fields.
     */
    private void fillBaseInfo(ActivityRespDto data, PromotionInfoRespDto resp) {
        PromotionBaseInfoDto baseInfo = new PromotionBaseInfoDto();
        CubeBeanUtils.copyProperties(baseInfo, data);
        baseInfo.setDesc(data.getRemark());
        ActivityType activityType = ActivityType.getByType(data.getActivityTemplateId());
        baseInfo.setActivityType(activityType);
        // extFields 非通用字段
        Map<String, Object> extFields = data.getExtFields();
        // MapUtils.getIntValue yields 0 when the map is null or has no "mutexLevel" key. The
        // getLong and getString calls below yield null in the same cases.
        baseInfo.setMutex(MapUtils.getIntValue(extFields, "mutexLevel"));
        baseInfo.setPromotionPlainId(MapUtils.getLong(extFields, "plainId"));
        baseInfo.setPromotionType(MapUtils.getString(extFields, "activityItemRange"));
        baseInfo.setActivityCode(MapUtils.getString(extFields, "activityCode"));
        baseInfo.setO2oChannel(MapUtils.getString(extFields, "o2oChannel"));
        // The raw extFields map is cleared after copyProperties may have copied it. Only the
        // extracted fields are returned.
        baseInfo.setExtFields(null);
        resp.setInfoDto(baseInfo);
    }
}
