/*
 * Exposes add, modify and remove operations for the order's extension records as a Spring service.
 * Each call delegates unchanged to IPlatformOrderPcpExtendService, and the result is wrapped in a
 * RestResponse or answered with RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderPcpExtendApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderPcpExtendReqDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderPcpExtendService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PlatformOrderPcpExtendApiImpl implements IPlatformOrderPcpExtendApi {

    /**
     * The sole collaborator, injected by name; no request is inspected before it reaches this
     * service.
     */
    @Resource
    private IPlatformOrderPcpExtendService platformOrderPcpExtendService;

    @Override
    public RestResponse<Long> addPlatformOrderPcpExtend(PlatformOrderPcpExtendReqDto addReqDto) {
        // Wraps the service's Long result as the response payload.
        return new RestResponse<>(platformOrderPcpExtendService.addPlatformOrderPcpExtend(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderPcpExtend(PlatformOrderPcpExtendReqDto modifyReqDto) {
        platformOrderPcpExtendService.modifyPlatformOrderPcpExtend(modifyReqDto);
        // The shared RestResponse.VOID signals completion, and failures arrive only as exceptions
        // from the service.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePlatformOrderPcpExtend(String ids, Long instanceId) {
        // The ids string and instanceId are passed straight through without parsing.
        platformOrderPcpExtendService.removePlatformOrderPcpExtend(ids, instanceId);
        return RestResponse.VOID;
    }

}
