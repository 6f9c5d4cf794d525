/*
 * REST controller under /v1/api-property/permission that forwards each call unchanged to one of
 * three injected services and returns that service's RestResponse as is. It covers batch and
 * single grants, removal, and list, single and paged queries.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IRespPropPermissionQueryApi;
import com.brasanor.yundt.cube.center.data.dto.RespPermissionRespDto;
import com.brasanor.yundt.cube.center.data.dto.RespPropPermissionReqDto;
import com.brasanor.yundt.cube.center.func.api.IApiPropPermissionApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionGrantReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionSingleGrantReqDto;
import com.brasanor.yundt.cube.center.data.api.query.IApiPropPermissionQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.context.annotation.Primary;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 响应属性-权限表- Rest
 * 
 */
@Primary
@RestController
@RequestMapping("/v1/api-property/permission")
public class ApiPropPermissionRest implements IApiPropPermissionApi, IApiPropPermissionQueryApi,
		IRespPropPermissionQueryApi {

	@Resource
	private IApiPropPermissionApi apiPropPermissionApi;

	/**
	 * The same name-based lookup picks the bean apiPropPermissionQueryApi, which serves queryById
	 * and queryByPage.
	 */
	@Resource
	private IApiPropPermissionQueryApi apiPropPermissionQueryApi;

	/**
	 * Serves only list; the field name selects the bean respPropPermissionQueryApi.
	 */
	@Resource
	private IRespPropPermissionQueryApi respPropPermissionQueryApi;

	@Override
	public RestResponse<RespPermissionRespDto> list(RespPropPermissionReqDto respPropPermissionReqDto) {
		return respPropPermissionQueryApi.list(respPropPermissionReqDto);
	}

	/**
	 * Batch and single grants go to the same service with their request bodies untouched.
	 */
	@Override
	public RestResponse<Void> grantBatch(@RequestBody ApiPropPermissionGrantReqDto addReqDto) {
		return apiPropPermissionApi.grantBatch(addReqDto);
	}

	@Override
	public RestResponse<Void> grantSingle(@RequestBody ApiPropPermissionSingleGrantReqDto apiPropPermissionReqDto) {
		return apiPropPermissionApi.grantSingle(apiPropPermissionReqDto);
	}

	/**
	 * ids goes through as the raw string; any splitting or parsing is left to the delegate.
	 */
	@Override
	public RestResponse<Void> removeApiPropPermission(@RequestParam(value = "ids") String ids) {
		return apiPropPermissionApi.removeApiPropPermission(ids);
	}

	@Override
	public RestResponse<ApiPropPermissionReqDto> queryById(@PathVariable(value = "id") Long id) {
		return apiPropPermissionQueryApi.queryById(id);
	}

	/**
	 * A request without pageNum or pageSize asks for page 1 with 10 rows, and the filter DTO is
	 * read from query parameters.
	 */
	@Override
	public RestResponse<PageInfo<ApiPropPermissionReqDto>> queryByPage(@SpringQueryMap ApiPropPermissionReqDto levelQueryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		return apiPropPermissionQueryApi.queryByPage(levelQueryReqDto, pageNum, pageSize);
	}
}
