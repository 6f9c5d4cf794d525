/*
 * Exposes add, modify and remove operations for platform order audit records as a Spring service.
 * Each call is delegated as is to IPlatformOrderSpAuditService, and the result is wrapped in a
 * RestResponse or replaced by RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderSpAuditApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpAuditReqDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderSpAuditService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PlatformOrderSpAuditApiImpl implements IPlatformOrderSpAuditApi {

    /**
     * Injected by name; this class performs no checks before calling it.
     */
    @Resource
    private IPlatformOrderSpAuditService platformOrderSpAuditService;

    @Override
    public RestResponse<Long> addPlatformOrderSpAudit(PlatformOrderSpAuditReqDto addReqDto) {
        // The service's Long result is returned as the payload of a new RestResponse.
        return new RestResponse<>(platformOrderSpAuditService.addPlatformOrderSpAudit(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderSpAudit(PlatformOrderSpAuditReqDto modifyReqDto) {
        platformOrderSpAuditService.modifyPlatformOrderSpAudit(modifyReqDto);
        // Responds with the shared RestResponse.VOID once the service returns; exceptions pass
        // through.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePlatformOrderSpAudit(String ids, Long instanceId) {
        // Forwards the ids string and instanceId unchanged to the service.
        platformOrderSpAuditService.removePlatformOrderSpAudit(ids, instanceId);
        return RestResponse.VOID;
    }

}
