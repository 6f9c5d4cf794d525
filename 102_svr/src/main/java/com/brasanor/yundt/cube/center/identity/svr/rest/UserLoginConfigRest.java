/*
 * Manages per-user login configuration under /v2/user: create, replace, delete and read by userId,
 * plus a paged listing, each forwarded to the write bean userLoginConfigApi or the query bean
 * userLoginConfigQueryApi.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IUserLoginConfigApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.brasanor.yundt.cube.center.identity.api.query.IUserLoginConfigQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/user")
public class UserLoginConfigRest implements IUserLoginConfigApi, IUserLoginConfigQueryApi {

	/**
	 * Both delegates are injected by explicit bean name.
	 */
	@Resource(name = "userLoginConfigApi")
	IUserLoginConfigApi userLoginConfigApi;

	@Resource(name = "userLoginConfigQueryApi")
	IUserLoginConfigQueryApi userLoginConfigQueryApi;

	/**
	 * post and put take the same userId path value and UserLoginConfigReqDto body and differ only
	 * in the delegate method; neither body is validated here.
	 */
	@Override
	public RestResponse<String> postUserLoginConfig(@PathVariable("userId") Long userId, @RequestBody UserLoginConfigReqDto configItem) {
		return userLoginConfigApi.postUserLoginConfig(userId, configItem);
	}

	@Override
	public RestResponse<String> putUserLoginConfig(@PathVariable("userId") Long userId, @RequestBody UserLoginConfigReqDto configItem) {
		return userLoginConfigApi.putUserLoginConfig(userId, configItem);
	}

	@Override
	public RestResponse<String> delUserLoginConfig(@PathVariable("userId") Long userId) {
		return userLoginConfigApi.delUserLoginConfig(userId);
	}

	/**
	 * The only read by id; it goes to the query bean, while the other three single-user calls go
	 * to the write bean.
	 */
	@Override
	public RestResponse<String> getUserLoginConfig(@NotNull @PathVariable("userId") Long userId) {
		return userLoginConfigQueryApi.getUserLoginConfig(userId);
	}

	/**
	 * The query parameter is named filters, not filter as in the other controllers here; pageNum
	 * and pageSize are required with no defaults, and the page is typed with the request DTO.
	 */
	@Override
	public RestResponse<PageInfo<UserLoginConfigReqDto>> getUserLoginConfigs(@RequestParam(name = "filters") String filters,
	                                                                         @RequestParam("pageNum") Integer pageNum,
	                                                                         @RequestParam("pageSize") Integer pageSize) {
		return userLoginConfigQueryApi.getUserLoginConfigs(filters,pageNum,pageSize);
	}
}
