/*
 * Exposes add, modify and remove operations for platform order address records as a Spring
 * service. Every call is delegated unchanged to IPlatformOrderAddrService, and the outcome is
 * wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderAddrApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAddrReqDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderAddrService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PlatformOrderAddrApiImpl implements IPlatformOrderAddrApi {

    /**
     * The single dependency, injected by name; this class adds no validation of its own.
     */
    @Resource
    private IPlatformOrderAddrService platformOrderAddrService;

    @Override
    public RestResponse<Long> addPlatformOrderAddr(PlatformOrderAddrReqDto addReqDto) {
        // Payload is the Long the service returns for the newly added address.
        return new RestResponse<>(platformOrderAddrService.addPlatformOrderAddr(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderAddr(PlatformOrderAddrReqDto modifyReqDto) {
        platformOrderAddrService.modifyPlatformOrderAddr(modifyReqDto);
        // Returns the shared RestResponse.VOID after the service call completes without throwing.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePlatformOrderAddr(String ids, Long instanceId) {
        // The ids string and instanceId reach the service exactly as received.
        platformOrderAddrService.removePlatformOrderAddr(ids, instanceId);
        return RestResponse.VOID;
    }

}
