/*
 * Exposes activity template lookups by id, by filtered list and by page. Each method forwards its
 * arguments to the activity template service and wraps the result in a RestResponse. The paged
 * method declares no @RequestParam defaults in this class, so pageNum and pageSize reach the
 * service exactly as bound, null included.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityTemplateQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityTemplateService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("activityTemplateQueryApiImpl")
public class ActivityTemplateQueryApiImpl implements IActivityTemplateQueryApi {
    /**
     * Injected by name; the only collaborator of this class.
     */
    @Resource
    private IActivityTemplateService activityTemplateService;

    @Override
    public RestResponse<ActivityTemplateRespDto> queryActivityTemplateDetail(Long id) {
        // The id is passed on unchecked; no null constraint is declared on it here.
        return new RestResponse(activityTemplateService.queryActivityTemplateDetail(id));
    }

    @Override
    public RestResponse<List<ActivityTemplateRespDto>> queryActivityTemplateList(ActivityTemplateQueryReqDto activityTemplateQueryReqDto) {
        return new RestResponse(activityTemplateService.queryActivityTemplateList(activityTemplateQueryReqDto));
    }

    @Override
    public RestResponse<PageInfo<ActivityTemplateRespDto>> queryActivityTemplatePage(ActivityTemplateQueryReqDto activityTemplateQueryReqDto,
                                                                                     Integer pageNum,
                                                                                     Integer pageSize) {
        // The filter and both page values are handed to the service in one call, with no
        // defaulting or range check in between.
        return new RestResponse(activityTemplateService.queryActivityTemplatePage(activityTemplateQueryReqDto, pageNum, pageSize));
    }

}
