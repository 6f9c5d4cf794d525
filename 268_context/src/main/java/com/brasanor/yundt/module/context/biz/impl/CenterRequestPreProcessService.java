/*
 * Supplies the central-service parts of the generic request pre-processing: it builds the
 * application query, calls the application query API, copies instance, application and tenant ids
 * into a RequestApp, and reuses cached results. cacheRequestRs, the three-argument packRequestApp
 * and the cache service come from the base class. Request-level ids already in ServiceContext
 * become fallback values, and an unrecognised request is represented as null.
 */
package com.brasanor.yundt.module.context.biz.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.ApplicationBatchQueryDto;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;
import com.brasanor.yundt.module.context.common.dto.RequestApp;
import com.brasanor.yundt.module.context.common.impl.RequestPreProcessService;
import com.brasanor.yundt.module.context.common.vo.CacheVo;

public class CenterRequestPreProcessService extends RequestPreProcessService<ServiceContext, RequestApp, ApplicationBatchQueryDto, AppInstanceDto> {

	private IApplicationQueryApi applicationQueryApi;

	public CenterRequestPreProcessService(IApplicationQueryApi applicationQueryApi, AppRecognitionConfig appRecognitionConfig, ICacheService cacheService) {
		super(appRecognitionConfig, cacheService);
		this.applicationQueryApi = applicationQueryApi;
	}

	@Override
	public void appInfo(ServiceContext serviceContext, AppRecognitionConfig.DefaultValue defaultValue) {
		Long requestApplicationId = serviceContext.getRequestApplicationId();
		if (requestApplicationId != null) {
			logger.debug("识别不出，优先使用请求的requestApplicationId：{}", requestApplicationId);
			defaultValue.setAppId(requestApplicationId);
		}
		Long requestInstanceId = serviceContext.getRequestInstanceId();
		if (requestInstanceId != null) {
			logger.debug("识别不出，优先使用请求的requestInstanceId：{}", requestInstanceId);
			defaultValue.setInstanceId(requestInstanceId);
		}
		Long requestTenantId = serviceContext.getRequestTenantId();
		if (requestTenantId != null) {
			logger.debug("识别不出，优先使用请求的requestTenantId：{}", requestTenantId);
			defaultValue.setTenantId(requestTenantId);
		}
	}

	@Override
	public RequestApp request2User(ServiceContext serviceContext, String requestUrl, ApplicationBatchQueryDto applicationBatchQueryDto) {
		RestResponse<AppInstanceDto> restResponse = applicationQueryApi.findByHostnameInOneTime(applicationBatchQueryDto);
		return packRequestApp(serviceContext, restResponse, requestUrl);
	}

	@Override
	public ApplicationBatchQueryDto queryDto(String applicationKey, String referer, String xRealHostname, String requestUrl) {
		ApplicationBatchQueryDto applicationBatchQueryDto = new ApplicationBatchQueryDto();
		applicationBatchQueryDto.setApplicationKey(applicationKey);
		applicationBatchQueryDto.setReferer(referer);
		applicationBatchQueryDto.setxRealHostname(xRealHostname);
		applicationBatchQueryDto.setToReturnRequestUrl(requestUrl);
		return applicationBatchQueryDto;
	}

	/**
	 * Null ids leave existing RequestApp values unchanged, but the target URL is always
	 * overwritten, even with null.
	 */
	@Override
	public void packRequestApp(AppInstanceDto appInstanceDto, RequestApp requestApp) {
		Long instanceId = appInstanceDto.getId();
		if (instanceId != null) {
			requestApp.setReqInstanceId(instanceId);
		}
		Long applicationId = appInstanceDto.getApplicationId();
		if (applicationId != null) {
			requestApp.setReqAppId(applicationId);
		}
		Long tenantId = appInstanceDto.getTenantId();
		if (tenantId != null) {
			requestApp.setReqTenantId(tenantId);
		}

		requestApp.setTargetUrl(appInstanceDto.getRequestUrl());
	}

	@Override
	public RequestApp cacheRsOrRequest(CacheVo cacheVo, ServiceContext serviceContext, String requestUrl, ApplicationBatchQueryDto applicationBatchQueryDto) {
		if (cacheVo.getRequestApp() == null) {
			RequestApp requestApp = request2User(serviceContext, requestUrl, applicationBatchQueryDto);
			cacheRequestRs(cacheVo.getAppKeyKey(), cacheVo.getxRealHostnameKey(), cacheVo.getRefererKey(), requestApp);

			return requestApp;
		} else {
			return cacheVo.getRequestApp();
		}
	}

	@Override
	public RequestApp emptyRs() {
		return null;
	}

}
