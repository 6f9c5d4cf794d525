/*
 * Implements the customer account config write API by delegating each call to one injected
 * service. Add takes a whole list in one call, modify takes a single DTO, remove takes the ids as
 * one string, and import takes an uploaded file. Only import returns data, the service's import
 * result DTO; the other calls return the shared empty response.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountCustomerConfigApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CommonImportRespDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountCustomerConfigService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("crAccountCustomerConfigApi")
public class CrAccountCustomerConfigApiImpl implements ICrAccountCustomerConfigApi {
    @Resource
    private ICrAccountCustomerConfigService crAccountCustomerConfigService;

    @Override
    public RestResponse<Void> addCrAccountCustomerConfig(List<CrAccountCustomerConfigReqDto> list) {
        crAccountCustomerConfigService.addCrAccountCustomerConfig(list);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyCrAccountCustomerConfig(CrAccountCustomerConfigReqDto modifyReqDto) {
        crAccountCustomerConfigService.modifyCrAccountCustomerConfig(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCrAccountCustomerConfig(String ids) {
        // The ids string is passed through untouched, so any splitting or checking of it happens
        // in the service, not here.
        crAccountCustomerConfigService.removeCrAccountCustomerConfig(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CommonImportRespDto> importCrAccountCustomerConfig(MultipartFile file) {
        // The uploaded file goes to the service as received, and the import result DTO it returns
        // becomes the response payload.
        return new RestResponse<>(crAccountCustomerConfigService.importCrAccountCustomerConfig(file));
    }

}
