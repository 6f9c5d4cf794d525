/*
 * Accepts activity relation records and forwards them to IActivityRelationService, returning an
 * empty RestResponse on success. The two add overloads differ only in whether a bizId is supplied
 * with the list. Any validation or persistence is left to the service.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityRelationApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRelationService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "activityRelationApiImpl")
public class ActivityRelationApiImpl implements IActivityRelationApi {

    @Resource
    private IActivityRelationService activityRelationService;


    @Override
    public RestResponse<Void> add(List<ActivityRelationReqDto> relationReqDtos) {
        activityRelationService.add(relationReqDtos);
        // Builds a fresh empty response rather than using the shared VOID constant.
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> add(Long bizId,List<ActivityRelationReqDto> relationReqDtos) {
        // bizId is passed through unchanged together with the list.
        activityRelationService.add(bizId,relationReqDtos);
        return new RestResponse<>();
    }
}
