/*
 * Serves dictionary add, modify, remove and lookup under /v2/dictionary, forwarding each call with
 * its arguments unchanged to an injected write or query bean and returning that bean's response.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IDictionaryApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.DictionaryReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.DictionaryRespDto;
import com.brasanor.yundt.cube.center.identity.api.query.IDictionaryQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/dictionary")
public class DictionaryRest implements IDictionaryApi,IDictionaryQueryApi{
	@Resource
	private IDictionaryApi	    dictionaryApi;

	@Resource
	private IDictionaryQueryApi	dictionaryQueryApi;

	@Override
	public RestResponse<Void> addDictionary(@RequestBody DictionaryReqDto dictionaryReqDto) {
		return dictionaryApi.addDictionary(dictionaryReqDto);
	}

	@Override
	public RestResponse<Void> modifyDictionary(@PathVariable("id")Long id, @RequestBody DictionaryReqDto dictionaryReqDto) {
		return dictionaryApi.modifyDictionary(id,dictionaryReqDto);
	}

	/**
	 * keys come from the path as one string and instanceId is a required query parameter, so a
	 * request without instanceId is rejected before delegation.
	 */
	@Override
	public RestResponse<Void> removeDictionary(@PathVariable("keys") String keys, @RequestParam("instanceId") Long instanceId) {
		return dictionaryApi.removeDictionary(keys,instanceId);
	}

	/**
	 * keys come from the path and filter is a required query parameter; both reach the query bean
	 * as plain strings.
	 */
	@Override
	public RestResponse<List<DictionaryRespDto>> queryDictionaryByKey(@PathVariable("keys") String keys, @RequestParam("filter") String filter) {
		return dictionaryQueryApi.queryDictionaryByKey(keys,filter);
	}

	/**
	 * Only filter is required; paging falls back to defaults, so a request carrying just filter
	 * asks for page 1 with 10 rows.
	 */
	@Override
	public RestResponse<PageInfo<DictionaryRespDto>> queryDictionaryByPage(@RequestParam("filter") String filter,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		return dictionaryQueryApi.queryDictionaryByPage(filter,pageNum,pageSize);
	}
}
