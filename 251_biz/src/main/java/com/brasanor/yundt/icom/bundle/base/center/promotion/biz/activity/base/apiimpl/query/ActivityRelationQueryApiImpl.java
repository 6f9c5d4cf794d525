/*
 * Read side of activity relations. Both methods hand the same request DTO to
 * IActivityRelationService and wrap the returned list in a RestResponse, differing only in the
 * response type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRelationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRelationService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("activityRelationQueryApiImpl")
public class ActivityRelationQueryApiImpl implements IActivityRelationQueryApi {

    @Resource
    private IActivityRelationService activityRelationService;


    @Override
    public RestResponse<List<ActivityRelationRespDto>> query(ActivityRelationReqDto activityRelationReqDto) {
        // Returns the basic ActivityRelationRespDto form.
        return new RestResponse<>(activityRelationService.query(activityRelationReqDto));
    }

    @Override
    public RestResponse<List<ActivityRelationExtRespDto>> queryExt(ActivityRelationReqDto activityRelationReqDto) {
        // Takes the same filter DTO, but the service's queryExt returns the
        // ActivityRelationExtRespDto form. Use this method when the extended response type is
        // needed.
        return new RestResponse<>(activityRelationService.queryExt(activityRelationReqDto));
    }
}
