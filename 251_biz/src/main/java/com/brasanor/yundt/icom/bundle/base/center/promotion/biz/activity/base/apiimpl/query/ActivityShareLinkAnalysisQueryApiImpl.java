/*
 * Read-only access to share-link analysis for an activity: its groups, a paged list of persons,
 * and the persons under one group. All results come from IActivityShareLinkAnalysisService and are
 * wrapped in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityPersonQueryDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkGroupDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkPersonDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityShareLinkAnalysisQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityShareLinkAnalysisService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ActivityShareLinkAnalysisQueryApiImpl implements IActivityShareLinkAnalysisQueryApi {


    @Resource
    private IActivityShareLinkAnalysisService activityShareLinkAnalysisService;

    @Override
    public RestResponse<List<ActivityShareLinkGroupDto>> listActivityGroup(Long actId) {
        // Lists the groups for one activity id.
        return new RestResponse<>(activityShareLinkAnalysisService.listActivityGroup(actId));
    }

    @Override
    public RestResponse<PageInfo<ActivityShareLinkPersonDto>> pageActivityPerson(ActivityPersonQueryDto dto) {
        // The DTO is the only argument, so any paging settings are carried inside it; the result
        // comes back as a PageInfo.
        return new RestResponse<>(activityShareLinkAnalysisService.pageActivityPerson(dto));
    }

    @Override
    public RestResponse<List<ActivityShareLinkDto>> listActivityGroupPerson(Long actId, Long groupPersonId) {
        // Needs both actId and groupPersonId, which narrows the lookup to one group within one
        // activity.
        return new RestResponse<>(activityShareLinkAnalysisService.listActivityGroupPerson(actId, groupPersonId));
    }
}
