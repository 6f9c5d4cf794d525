/*
 * Exposes the data limit rule template write API by passing each request to the injected
 * IDataLimitRuleTmplService and wrapping the result in a RestResponse. Creation returns the
 * service's Long id, while modify and remove return RestResponse.VOID after the service call
 * completes. Service exceptions pass through untouched because nothing here catches them.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.IDataLimitRuleTmplApi;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleTmplService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @descriptionï¼šæœ¬ç±»ä¸ºåŠŸèƒ½ã€Œæ‰€æœ‰apiæ¥å£ã€çš„å®ç°ç±»
 **/
@Service
public class DataLimitRuleTmplApiImpl implements IDataLimitRuleTmplApi {

    @Resource
    private IDataLimitRuleTmplService dataLimitRuleTmplService;

    @Override
    public RestResponse<Long> addDataLimitRuleTmpl(DataLimitRuleTmplCreateReqDto addReqDto) {
        // The id returned by the service is wrapped as is, without any check on null or range.
        return new RestResponse<>(dataLimitRuleTmplService.addDataLimitRuleTmpl(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyDataLimitRuleTmpl(DataLimitRuleTmplModifyReqDto modifyReqDto) {
        dataLimitRuleTmplService.modifyDataLimitRuleTmpl(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeDataLimitRuleTmpl(Long id) {
        dataLimitRuleTmplService.removeDataLimitRuleTmpl(id);
        return RestResponse.VOID;
    }
}
