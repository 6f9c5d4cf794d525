/*
 * Exposes app-secret create, delete, modify and lookup over HTTP under /v2/app-secret; each method
 * forwards its arguments unchanged to an injected write or query bean and returns that bean's
 * RestResponse as is.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IAppSecretApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AppSecretReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.AppSecretRespDto;
import com.brasanor.yundt.cube.center.identity.api.query.IAppSecretQueryApi;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/app-secret")
public class AppSecretRest implements IAppSecretApi, IAppSecretQueryApi {
	/**
	 * Resolved by type from the context; handles create, delete and modify.
	 */
	@Autowired
	private IAppSecretApi	appSecretApi;
	/**
	 * Resolved by type; serves findById and findList.
	 */
	@Autowired
	private IAppSecretQueryApi	appSecretQueryApi;
	@Override
	public RestResponse<Long> create(@RequestBody AppSecretReqDto appSecretReqDto) {
		return appSecretApi.create(appSecretReqDto);
	}

	/**
	 * Binds the URI template variable named id; a non-numeric value fails Long conversion before
	 * this method runs.
	 */
	@Override
	public RestResponse<Void> delete(@PathVariable("id")Long id) {
		return appSecretApi.delete(id);
	}

	@Override
	public RestResponse<Void> modify(@PathVariable("id")Long id,@RequestBody AppSecretReqDto appSecretReqDto) {
		return appSecretApi.modify(id,appSecretReqDto);
	}


	@Override
	public RestResponse<AppSecretRespDto> findById(@PathVariable("id")Long id) {
		return appSecretQueryApi.findById(id);
	}

	/**
	 * filter is required, so a request without it is rejected before delegation; its text is
	 * passed on unparsed.
	 */
	@Override
	public RestResponse<List<AppSecretRespDto>> findList(@RequestParam(value = "filter") String filter) {
		return appSecretQueryApi.findList(filter);
	}
}
