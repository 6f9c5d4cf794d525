/*
 * Exposes add, modify and remove operations for platform order item records as a Spring service.
 * Each method forwards its arguments to IPlatformOrderItemService and wraps the outcome in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderItemApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderItemReqDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PlatformOrderItemApiImpl implements IPlatformOrderItemApi {

    @Resource
    private IPlatformOrderItemService platformOrderItemService;

    @Override
    public RestResponse<Long> addPlatformOrderItem(PlatformOrderItemReqDto addReqDto) {
        // The Long the service returns becomes the payload of a new RestResponse.
        return new RestResponse<>(platformOrderItemService.addPlatformOrderItem(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderItem(PlatformOrderItemReqDto modifyReqDto) {
        platformOrderItemService.modifyPlatformOrderItem(modifyReqDto);
        // Returns the shared RestResponse.VOID; service errors propagate as exceptions.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePlatformOrderItem(String ids, Long instanceId) {
        // ids is forwarded as a single unparsed string together with instanceId.
        platformOrderItemService.removePlatformOrderItem(ids, instanceId);
        return RestResponse.VOID;
    }

}
