/*
 * Publishes dictionary add, modify and remove as the dictionaryApi bean. Each method delegates to
 * the dictionary service and answers with the shared VOID response once the service returns
 * without throwing.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IDictionaryApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.DictionaryReqDto;
import com.brasanor.yundt.cube.center.identity.biz.service.IDictionaryService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("dictionaryApi")
public class DictionaryApiImpl implements IDictionaryApi {

    @Resource
    private IDictionaryService dictionaryService;

    @Override
    public RestResponse<Void> addDictionary(DictionaryReqDto dictionaryReqDto) {
        dictionaryService.addDictionary(dictionaryReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyDictionary(Long id, DictionaryReqDto dictionaryReqDto) {
        dictionaryService.modifyDictionary(id, dictionaryReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeDictionary(String keys, Long instanceId) {
        // keys stays one untouched string here: this layer neither splits nor checks it before
        // handing it to the service with instanceId.
        dictionaryService.removeDictionary(keys, instanceId);
        return RestResponse.VOID;
    }

}
