/*
 * Handles create, import, modify and remove calls for business extensions and their
 * implementations, plus setting implementation values. Every method is a thin pass-through to the
 * autowired extension service. The two add methods return the service's String result in a new
 * RestResponse, import returns the service's ConfigImportDto, and the rest return the shared void
 * response. Some requests are unpacked here; for a removal DTO, only its code field reaches the
 * service.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IBizExtensionApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtImplValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionImplModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ConfigImportDto;
import com.brasanor.yundt.cube.center.func.biz.service.IBizExtensionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("bizExtensionApi")
public class BizExtensionApiImpl implements IBizExtensionApi {

    @Autowired
    private IBizExtensionService bizExtensionService;


    @Override
    public RestResponse<String> addBizExtension(BizExtensionCreateReqDto addReqDto) {
        return new RestResponse<>(bizExtensionService.addBizExtension(addReqDto));
    }

    @Override
    public RestResponse<ConfigImportDto> importBizExtension(List<BizExtensionCreateReqDto> importReqDtoList, Integer portion) {
        // portion is forwarded untouched alongside the list; this layer adds no batching of its
        // own.
        ConfigImportDto configImportDto = bizExtensionService.importBizExtension(importReqDtoList, portion);
        return new RestResponse<>(configImportDto);
    }

    @Override
    public RestResponse<Void> modifyBizExtension(BizExtensionModifyReqDto modifyReqDto) {
        // The code is read out of the DTO and passed as a separate first argument, so the service
        // receives it twice: on its own and inside the full DTO.
        bizExtensionService.modifyBizExtension(modifyReqDto.getBextCode(), modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBizExtension(BizExtensionRemoveDto bextCode) {
        // Only the code leaves the removal DTO; a null DTO throws NullPointerException here,
        // before the service is reached.
        bizExtensionService.removeBizExtension(bextCode.getBextCode());
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> addBizExtImpl(BizExtImplCreateReqDto bizExtImplCreateReqDto) {
        return new RestResponse<>(bizExtensionService.addBizExtImpl(bizExtImplCreateReqDto));
    }

    @Override
    public RestResponse<Void> modifyBizExtImpl(BizExtensionImplModifyReqDto modifyReqDto) {
        bizExtensionService.modifyBizExtImpl(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBizExtImpl(BizExtImplRemoveDto bizExtImplRemoveDto) {
        bizExtensionService.removeBizExtImpl(bizExtImplRemoveDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> setBizExtImplValue(List<BizExtImplValueReqDto> extImplValueDtoList) {
        // From this entry point the first argument is always null; only the caller's list is
        // supplied.
        bizExtensionService.setBizExtImplValue(null, extImplValueDtoList);
        return RestResponse.VOID;
    }
}
