/*
 * Serves read-only analysis of activity share links under /v1/activity/share/link/analysis. Group,
 * paged person and group-person lookups are forwarded to the query API. The controller also holds
 * the ActivityShareLinkAnalysisSchedule job, so an HTTP GET can trigger it outside its schedule.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityPersonQueryDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkGroupDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkPersonDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityShareLinkAnalysisQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.schedule.ActivityShareLinkAnalysisSchedule;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 活动分享链接分析表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/activity/share/link/analysis")
public class ActivityShareLinkAnalysisRest implements IActivityShareLinkAnalysisQueryApi{

	@Resource
	private IActivityShareLinkAnalysisQueryApi activityShareLinkAnalysisQueryApi;
	
    /**
     * Used only by the test endpoint below.
     */
    @Resource
    private ActivityShareLinkAnalysisSchedule activityShareLinkAnalysisSchedule;

    @Override
    public RestResponse<List<ActivityShareLinkGroupDto>> listActivityGroup(@PathVariable("actId") Long actId) {
        return activityShareLinkAnalysisQueryApi.listActivityGroup(actId);
    }

    @Override
    public RestResponse<PageInfo<ActivityShareLinkPersonDto>> pageActivityPerson(@Valid @SpringQueryMap ActivityPersonQueryDto dto) {
        return activityShareLinkAnalysisQueryApi.pageActivityPerson(dto);
    }

    /**
     * Both actId and groupPersonId come from the path and are forwarded in that order.
     */
    @Override
    public RestResponse<List<ActivityShareLinkDto>> listActivityGroupPerson(@PathVariable("actId") Long actId, @PathVariable("groupPersonId") Long groupPersonId) {
        return activityShareLinkAnalysisQueryApi.listActivityGroupPerson(actId, groupPersonId);
    }

    /**
     * Calls the job's execute directly on the request thread with a null argument and returns no
     * body. The caller waits until execute returns and then gets an empty response, unless execute
     * throws.
     */
    @GetMapping("test")
    public void test() {
        activityShareLinkAnalysisSchedule.execute(null);
    }
}
