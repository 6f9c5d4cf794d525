/*
 * Implements the account config write API over one config service. Add forwards the DTO and
 * returns the service's Long result, and modify forwards the DTO and returns an empty response.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountConfigApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountConfigReqDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountConfigApi")
public class CrAccountConfigApiImpl implements ICrAccountConfigApi {
    @Resource
    private ICrAccountConfigService crAccountConfigService;

    @Override
    public RestResponse<Long> addCrAccountConfig(CrAccountConfigReqDto addReqDto) {
        return new RestResponse<>(crAccountConfigService.addCrAccountConfig(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCrAccountConfig(CrAccountConfigReqDto modifyReqDto) {
        crAccountConfigService.modifyCrAccountConfig(modifyReqDto);
        // Modify has no result of its own, so success is signalled only by returning the shared
        // empty response after the service call completes without throwing.
        return RestResponse.VOID;
    }

}
