/*
 * Exposes dictionary queries by key and by page. Every argument goes to the dictionary service
 * unchanged, and its result is wrapped in a RestResponse with no mapping here, because the service
 * already returns DictionaryRespDto values.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.response.DictionaryRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.query.IDictionaryQueryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IDictionaryService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("dictionaryQueryApi-v3")
public class DictionaryQueryApiImpl implements IDictionaryQueryApi {

    @Resource
    private IDictionaryService dictionaryService;

    @Override
    public RestResponse<List<DictionaryRespDto>> queryDictionaryByKey(String keys, String filter) {
        // keys and filter are forwarded as raw strings; any splitting or parsing of them happens
        // in the service.
        return new RestResponse<List<DictionaryRespDto>>(dictionaryService.queryDictionaryByKey(keys, filter));
    }

	@Override
    public RestResponse<PageInfo<DictionaryRespDto>> queryDictionaryByPage(String filter,
    Integer pageNum, Integer pageSize) {
	    // pageNum and pageSize are boxed Integers and can be null; any default for them is left to
	    // the service.
	    return new RestResponse<>(dictionaryService.queryDictionaryByPage(filter, pageNum, pageSize));
    }

}
