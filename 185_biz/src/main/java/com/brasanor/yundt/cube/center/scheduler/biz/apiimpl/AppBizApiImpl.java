/*
 * Exposes create, update, delete, enable and disable operations on app-biz records. Each call is
 * handed to the injected IAppBizService and the outcome is wrapped in a RestResponse. No checks
 * happen here, so validation and the handling of unknown ids are left to the service. Update and
 * delete answer with RestResponse.SUCCESS, while enable and disable answer with RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.IAppBizApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IAppBizService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * IAppBizApi Service实现类
 */
@Service("appBizApi")
public class AppBizApiImpl implements IAppBizApi {

	@Resource
	private IAppBizService appBizService;

	@Override
	public RestResponse<Long> add(AppBizCreateReqDto appBizCreateReqDto) {
		// Wraps the Long returned by the service's add in a new RestResponse.
		return new RestResponse<Long>(appBizService.add(appBizCreateReqDto));
	}

	@Override
	public RestResponse<Void> modifyById(Long id, AppBizUpdateReqDto appBizUpdateReqDto) {
		appBizService.modify(id, appBizUpdateReqDto);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> removeById(Long id, String filter) {

		appBizService.remove(id);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> enableById(Long id) {
		appBizService.enableById(id);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> disableById(Long id) {
		appBizService.disableById(id);
		return RestResponse.VOID;
	}
}
