/*
 * Exposes audit creation at /v1/audit by forwarding the request body to the injected IAuditApi
 * bean and returning its response.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IAuditApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AuditReqDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 审核管理接口
 */
@RestController
@RequestMapping("/v1/audit")
public class AuditRest implements IAuditApi {
    @Resource
    private IAuditApi auditApi;

    /**
     * The Long result comes back from the delegate unchanged, and no checks run here.
     */
    @Override
    public RestResponse<Long> addAudit(@RequestBody AuditReqDto addReqDto) {
        return auditApi.addAudit(addReqDto);
    }

}
