/*
 * Adds, modifies and removes dictionary entries through the dictionary service. Each method
 * returns the shared void response once the service call completes without throwing.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.DictionaryReqDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IDictionaryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IDictionaryService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("dictionaryApi-v3")
public class DictionaryApiImpl implements IDictionaryApi{

	@Resource
	private IDictionaryService dictionaryService;

	@Override
	public RestResponse<Void> addDictionary(DictionaryReqDto dictionaryReqDto) {
		dictionaryService.addDictionary(dictionaryReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> modifyDictionary(DictionaryReqDto dictionaryReqDto) {
		// The target id is taken from the request DTO itself and passed alongside the whole DTO.
		dictionaryService.modifyDictionary(dictionaryReqDto.getId(), dictionaryReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeDictionary(String keys, Long instanceId) {
		// Removal is scoped to one instance. keys is forwarded as a single string together with
		// instanceId, and the service parses the keys.
		dictionaryService.removeDictionary(keys, instanceId);
		return RestResponse.VOID;
	}

}
