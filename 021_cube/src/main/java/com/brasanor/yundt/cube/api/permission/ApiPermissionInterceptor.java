/*
 * Guards each Spring MVC request with a per-module API permission check that a remote query
 * service answers. preHandle lets OPTIONS requests through and then reads the matched route
 * pattern. If that pattern is not whitelisted and the marker header does not hold this process's
 * startup value, it asks IApiPermissionQueryApi whether this module may call the pattern with the
 * request's method. A refusal writes a fixed 403 JSON body and stops the chain. Any request that
 * passes gets the marker stored in ServiceContext, so that ApiRequestInterceptor can copy it onto
 * outgoing Feign calls.
 */
package com.brasanor.yundt.cube.api.permission;

import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IApiPermissionQueryApi;
import com.brasanor.yundt.cube.center.data.dto.AppInstanceApiAuthStatusReqDto;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.HandlerMapping;

/**
* Api Permission Interceptor.
*
*/
public class ApiPermissionInterceptor implements HandlerInterceptor {
	
	private final static Logger logger = LoggerFactory.getLogger(ApiPermissionInterceptor.class);
	
	/**
	 * Body written on refusal; the HTTP status is set to 403 separately, so the status and the
	 * resultCode in the body agree.
	 */
	private static final String RESP_RESULT = "{\"resultCode\":403,\"resultMsg\":\"not allowed\"}";
	
    // 该拦截器已经该模块的moduleCode
	private final String module;
	// 该拦截器已经该模块的接口url白名单
	private final ApiPermissionConfig apiPermissionConfig;
	
	private IApiPermissionQueryApi apiPermissionQueryApi;
	
	/**
	 * Built once by CubeApiPermissionAutoConfiguration and shared by every request, so the fields
	 * are only read after construction.
	 */
	public ApiPermissionInterceptor ( String module, ApiPermissionConfig apiPermissionConfig, IApiPermissionQueryApi apiPermissionQueryApi ){
		this.module = module;
		this.apiPermissionConfig = apiPermissionConfig;
		this.apiPermissionQueryApi = apiPermissionQueryApi;
	}

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		// options 预请求 放行
        if(HttpMethod.OPTIONS.name().equalsIgnoreCase(request.getMethod())){
        	// Returns before any lookup, so OPTIONS requests never reach the remote check and
        	// never get the ServiceContext marker.
        	return true;
        }
		// path
        String apiPath = request.getAttribute(HandlerMapping.BEST_MATCHING_PATTERN_ATTRIBUTE).toString();
        // path白名单判断是否放行
        if(CollectionUtils.isEmpty(apiPermissionConfig.getWhiteList()) || !apiPermissionConfig.getWhiteList().contains(apiPath)){
        	// 判断是否已经处理过了, 非首次调用系统不再校验鉴权
	        String handleStatus = request.getHeader(ApiConstant.API_PERMISSION_HANDLE);
	        // The remote check is skipped only when the header equals the UUID generated when this
	        // JVM started; a missing header (null) or any other value falls through to the query.
	        if( !ApiConstant.API_PERMISSION_HANDLE_VALUE.equals(handleStatus) ){
	        	// 鉴权
				AppInstanceApiAuthStatusReqDto appInstanceApiAuthStatusReqDto = new AppInstanceApiAuthStatusReqDto();
				appInstanceApiAuthStatusReqDto.setModuleCode(module);
				appInstanceApiAuthStatusReqDto.setPath(apiPath);
				appInstanceApiAuthStatusReqDto.setMethod(request.getMethod());
				// 外部鉴权
				RestResponse<Boolean> restResponse = apiPermissionQueryApi.queryInstanceApiAuthStatus(appInstanceApiAuthStatusReqDto);
				// Access is granted only when all three hold: a response came back, its result
				// code equals the string "0", and its data is Boolean.TRUE; a null data field
				// therefore denies.
				if( restResponse == null || !"0".equals(restResponse.getResultCode()) || !Boolean.TRUE.equals(restResponse.getData()) ){
					logger.info("moduleCode:{},path:{},method:{} no api access!", module, apiPath, request.getMethod());
					response.setStatus(403);
					PrintWriter out = response.getWriter();
					out.append(RESP_RESULT);
					// Closing the writer commits the 403 body, and returning false keeps Spring
					// from invoking the handler.
					out.close();
					return false;
				}else{
					logger.info("moduleCode:{},path:{},method:{} have api access!", module, apiPath, request.getMethod());
				}
	        }
        }
        // 加入处理标识方便后续调用继续使用
	    ServiceContext.getContext().setAttachment(ApiConstant.API_PERMISSION_HANDLE, ApiConstant.API_PERMISSION_HANDLE_VALUE);
	    logger.info("set param:{} in ServiceContext", ApiConstant.API_PERMISSION_HANDLE);
        // Reached for whitelisted paths, for requests already carrying the marker, and for granted
        // ones; each continues to the handler.
        return true;
	}

}
