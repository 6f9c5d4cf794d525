/*
 * Answers join-log queries by turning a request DTO into an ActivityJoinLogEo query entity and
 * passing it to ActivityJoinLogDas. queryList and queryPage both build that entity through
 * getQueryEo, which may first ask ActivityDas for the activity ids of a given type. A null from
 * getQueryEo makes both methods return an empty result without reading the log table. Matching
 * rows are copied into ActivityJoinLogExtRespDto objects.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityJoinLogDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityJoinLogReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityJoinLogExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityJoinLogExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityJoinLogDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so injection by name must use
 * activityJoinLogQueryExtService.
 */
@Service("activityJoinLogQueryExtService")
public class ActivityJoinLogExtQueryServiceImpl implements IActivityJoinLogExtQueryService {

    @Resource
    private ActivityJoinLogDas activityJoinLogDas;
    @Resource
    private ActivityDas activityDas;

    @Override
    public int countActivityJoinTime(ActivityJoinLogDto reqDto) {
        // Both ids are required; a count scoped to only one of them is refused with a
        // BusinessRuntimeException.
        if (reqDto.getUserId() == null || reqDto.getActivityId() == null) {
            throw new BusinessRuntimeException("用户id或者活动id不能为空");
        }
        ActivityJoinLogEo queryEo = new ActivityJoinLogEo();
        queryEo.setUserId(reqDto.getUserId());
        queryEo.setActivityId(reqDto.getActivityId());
        return activityJoinLogDas.count(queryEo);
    }

    @Override
    public List<ActivityJoinLogExtRespDto> queryList(ActivityJoinLogReqDto reqDto) {
        // The list is filled only when the select returns rows, so callers get an empty list, not
        // null, for both the no-match and no-rows cases.
        List<ActivityJoinLogExtRespDto> resp = Lists.newArrayList();
        ActivityJoinLogEo forQuery = getQueryEo(reqDto);
        if (forQuery == null) {
            return resp;
        }
        List<ActivityJoinLogEo> eoList = activityJoinLogDas.select(forQuery);
        if (CollectionUtils.isNotEmpty(eoList)) {
            CubeBeanUtils.copyCollection(resp, eoList, ActivityJoinLogExtRespDto.class);
        }
        return resp;
    }

    @Override
    public PageInfo<ActivityJoinLogExtRespDto> queryPage(ActivityJoinLogReqDto reqDto) {
        PageInfo<ActivityJoinLogExtRespDto> result = new PageInfo<>();
        ActivityJoinLogEo forQuery = getQueryEo(reqDto);
        if (forQuery == null) {
            return result;
        }
        PageInfo<ActivityJoinLogEo> sourcePage = activityJoinLogDas.selectPage(forQuery, reqDto.getPageNum(), reqDto.getPageSize());
        // Paging metadata is copied only for a non-empty page, so an empty page or a null
        // sourcePage yields a default PageInfo without the source totals.
        if (sourcePage != null && CollectionUtils.isNotEmpty(sourcePage.getList())) {
            List<ActivityJoinLogExtRespDto> list = Lists.newArrayList();
            // The list is excluded here because its element type differs; it is converted to
            // response DTOs on the next lines.
            BeanUtils.copyProperties(sourcePage, result, "list");
            CubeBeanUtils.copyCollection(list, sourcePage.getList(), ActivityJoinLogExtRespDto.class);
            result.setList(list);
        }
        return result;
    }

    /**
     * When reqDto is null, returns an entity with no criteria taken from a request. Returns null
     * only when an activity type is given but no activity has that type.
     */
    private ActivityJoinLogEo getQueryEo(ActivityJoinLogReqDto reqDto) {
        ActivityJoinLogEo forQuery = ActivityJoinLogEo.newInstance();
        if (reqDto != null) {
            forQuery.setItemId(reqDto.getItemId());
            forQuery.setSerialNumber(reqDto.getSerialNumber());
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            // Spring's copy writes every DTO property that has a matching entity property, null
            // values included, so it also sets the item id and serial number again.
            BeanUtils.copyProperties(reqDto, forQuery);
            if (reqDto.getActivityType() != null) {
                List<Long> activityIds = getActivityIds(reqDto.getActivityType());
                if(CollectionUtils.isNotEmpty(activityIds)){
                    // Example: if activities 5 and 9 use the type's template, this adds
                    // activity_id IN (5, 9).
                    sqlFilters.add(new SqlFilter("activity_id", SqlFilter.Operator.in, activityIds));
                } else {
                    // No activity of this type exists, so nothing can match.
                    return null;
                }
            }
            // An empty or null code list adds no filter here.
            if (CollectionUtils.isNotEmpty(reqDto.getItemCodes())) {
                sqlFilters.add(new SqlFilter("item_id", SqlFilter.Operator.in, reqDto.getItemCodes()));
            }
            forQuery.setSqlFilters(sqlFilters);
        }
        return forQuery;
    }

    /**
     * Uses the type's id as the activity template id. Returns null rather than an empty list when
     * no activity has that template, a case getQueryEo checks with isNotEmpty.
     */
    private List<Long> getActivityIds(ActivityType activityType) {
        Long templateId = activityType.getId();
        ActivityEo forQuery = new ActivityEo();
        forQuery.setActivityTemplateId(templateId);
        List<ActivityEo> select = activityDas.select(forQuery);
        if (CollectionUtils.isNotEmpty(select)) {
            return select.stream().map(BaseEo::getId).collect(Collectors.toList());
        }
        return null;
    }
}
