/*
 * Maps /v3/dictionary requests to add, change, remove and query dictionary entries onto two named
 * delegates: dictionaryApi-v3 for writes and dictionaryQueryApi-v3 for reads. Each method forwards
 * its bound parameters unchanged and returns the delegate's RestResponse.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.DictionaryReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.DictionaryRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IDictionaryApi;
import com.brasanor.yundt.cube.center.identity.api.v3.query.IDictionaryQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("dictionaryRest-v3")
@RequestMapping("/v3/dictionary")
public class DictionaryRest implements IDictionaryApi, IDictionaryQueryApi {

    /**
     * Injected by name, since this class implements both delegate interfaces and a lookup by type
     * would be ambiguous.
     */
    @Resource(name = "dictionaryApi-v3")
    private IDictionaryApi dictionaryApi;

    @Resource(name = "dictionaryQueryApi-v3")
    private IDictionaryQueryApi dictionaryQueryApi;

    @Override
    public RestResponse<Void> addDictionary(@RequestBody DictionaryReqDto dictionaryReqDto) {

        return dictionaryApi.addDictionary(dictionaryReqDto);
    }

    @Override
    public RestResponse<Void> modifyDictionary(@RequestBody DictionaryReqDto dictionaryReqDto) {
        return dictionaryApi.modifyDictionary(dictionaryReqDto);
    }

    /**
     * keys arrives as a single string together with a required numeric instanceId; how several
     * keys are separated inside it is left to the delegate.
     */
    @Override
    public RestResponse<Void> removeDictionary(@RequestParam(name = "keys") String keys,
            @RequestParam(name = "instanceId") Long instanceId) {
        return dictionaryApi.removeDictionary(keys, instanceId);
    }

    /**
     * Both keys and filter are required here, unlike the paged query, which requires only filter.
     */
    @Override
    public RestResponse<List<DictionaryRespDto>> queryDictionaryByKey(@RequestParam(name = "keys") String keys,
            @RequestParam(name = "filter") String filter) {
        return dictionaryQueryApi.queryDictionaryByKey(keys, filter);
    }

    /**
     * pageNum and pageSize default to 1 and 10 when absent, so a request that gives only filter is
     * forwarded as page 1 with size 10.
     */
    @Override
    public RestResponse<PageInfo<DictionaryRespDto>> queryDictionaryByPage(@RequestParam(name = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return dictionaryQueryApi.queryDictionaryByPage(filter, pageNum, pageSize);
    }
}
