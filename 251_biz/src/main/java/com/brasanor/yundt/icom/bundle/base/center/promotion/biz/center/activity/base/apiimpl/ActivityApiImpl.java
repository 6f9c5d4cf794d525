/*
 * Exposes the activity lifecycle as an IActivityApi bean: one-step create and modify, delete,
 * audit, enable, pause and finish. Each method forwards to the injected IActivityService and
 * signals success only by returning normally. Create returns the service-generated id and the
 * others return RestResponse.SUCCEED. This layer performs no state checks, so whether a transition
 * such as pause or finish is allowed is left to the service call.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service("activityApiImpl")
public class ActivityApiImpl implements IActivityApi {

    @Resource
    private IActivityService activityService;


    @Override
    public RestResponse<Long> add(@Valid ActivityCreateReqDto activityCreateReqDto) {
        Long id = activityService.createActivityByOneStep(activityCreateReqDto);
        return new RestResponse(id);
    }


    @Override
    public RestResponse<String> modifyById(long id, ActivityCreateReqDto dto) {
        activityService.modifyActivityByOneStep(id, dto);
        return RestResponse.SUCCEED;
    }


    @Override
    public RestResponse<String> deleteById(long id) {
        activityService.delete(id);
        return RestResponse.SUCCEED;
    }


	@Override
	public RestResponse<String> auditById(long id,ActivityAuditReqDto activityAuditReqDto) {
		activityService.audit(id,activityAuditReqDto);
		return RestResponse.SUCCEED;
	}


	@Override
	public RestResponse<String> enableById(long id) {
		activityService.enableById(id);
		return RestResponse.SUCCEED;
	}

	/**
	 * 暂停活动
	 *
	 * @param id
	 * @return com.brasanor.rest.RestResponse<java.lang.String>
	 */
	@Override
	public RestResponse<String> pauseById(long id) {
		activityService.pauseById(id);
		return RestResponse.SUCCEED;
	}

	/**
	 * Takes a boxed Long, unlike pauseById's primitive long, so a null id can reach the service
	 * unchanged.
	 */
	@Override
	public RestResponse<String> pauseExtById(Long id) {
		activityService.pauseExtById(id);
		return RestResponse.SUCCEED;
	}

	/**
	 * 结束活动
	 * @param id
	 * @return com.brasanor.rest.RestResponse<java.lang.String>
	 */
	@Override
	public RestResponse<String> finishById(long id) {
		// Calls the service's finish, while the ready-state variant below calls a separate service
		// method.
		activityService.finish(id);
		return RestResponse.SUCCEED;
	}

	/**
	 * Routes to finishActivityForReady rather than finish, and adds no check of the activity's
	 * current state.
	 */
	@Override
	public RestResponse<String> finishActivityForReady(long id) {
		activityService.finishActivityForReady(id);
		return RestResponse.SUCCEED;
	}
	
	
	

}
