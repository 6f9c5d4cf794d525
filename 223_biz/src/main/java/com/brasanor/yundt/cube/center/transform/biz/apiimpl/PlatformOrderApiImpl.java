/*
 * Exposes platform order operations as a Spring service backed by IPlatformOrderService. The add,
 * modify and remove methods wrap the service result or return RestResponse.VOID. The
 * cancel-rollback and invalidation methods return the service's own RestResponse, so status and
 * payload are decided entirely by the service.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderReqDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PlatformOrderApiImpl implements IPlatformOrderApi {

    /**
     * Injected by name; every method here delegates to it.
     */
    @Resource
    private IPlatformOrderService platformOrderService;

    @Override
    public RestResponse<Long> addPlatformOrder(PlatformOrderReqDto addReqDto) {
        // The Long produced by the service is wrapped as the response payload.
        return new RestResponse<>(platformOrderService.addPlatformOrder(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPlatformOrder(PlatformOrderReqDto modifyReqDto) {
        platformOrderService.modifyPlatformOrder(modifyReqDto);
        // The shared RestResponse.VOID is returned once the service call returns normally.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePlatformOrder(String ids, Long instanceId) {
        platformOrderService.removePlatformOrder(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> goBackCancelPlatformOrder(Long id) {
        // The service already builds a RestResponse, so it is returned as is rather than wrapped
        // again.
        return platformOrderService.goBackCancelPlatformOrder(id);
    }

    @Override
    public RestResponse<Void> invalidPlatformOrderByPlatform(String platformOrderNo) {
        // Invalidation is keyed by platform order number rather than by id, and the service's
        // response is passed back directly.
        return platformOrderService.invalidPlatformOrderByPlatform(platformOrderNo);
    }
}
