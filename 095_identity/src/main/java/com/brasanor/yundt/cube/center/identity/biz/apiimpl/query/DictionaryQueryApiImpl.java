/*
 * Exposes dictionary lookups by key and by page. Each request goes straight to the dictionary
 * service, whose result is already in DTO form and is only wrapped in a RestResponse here.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.response.DictionaryRespDto;
import com.brasanor.yundt.cube.center.identity.api.query.IDictionaryQueryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IDictionaryService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("dictionaryQueryApi")
public class DictionaryQueryApiImpl implements IDictionaryQueryApi{

	@Resource
	private IDictionaryService dictionaryService;
	
	@Override
	public RestResponse<List<DictionaryRespDto>> queryDictionaryByKey(String keys,String filter) {
		// keys and filter are forwarded unchanged, so the service decides how keys are split and
		// how the filter is read.
		return new RestResponse<List<DictionaryRespDto>>(dictionaryService.queryDictionaryByKey(keys, filter));
	}

	@Override
	public RestResponse<PageInfo<DictionaryRespDto>> queryDictionaryByPage(String filter, Integer pageNum, Integer pageSize) {
		
		// pageNum and pageSize are boxed Integers, so null paging values reach the service as
		// null.
		return new RestResponse<PageInfo<DictionaryRespDto>>(dictionaryService.queryDictionaryByPage(filter, pageNum, pageSize));
	}

}
