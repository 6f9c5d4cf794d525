/*
 * Implements the account config query API with one parameterless query that wraps whatever config
 * DTO the config service yields.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountConfigQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountConfigQueryApi")
public class CrAccountConfigQueryApiImpl implements ICrAccountConfigQueryApi {
    @Resource
    private ICrAccountConfigService crAccountConfigService;

    @Override
    public RestResponse<CrAccountConfigRespDto> query() {
        // No argument selects the config, so the service alone decides what comes back, and a null
        // from it becomes a null payload.
        return new RestResponse<>(crAccountConfigService.query());
    }

}
