/*
 * Exposes add, modify and remove operations for EAS channel warehouse records as a Spring service
 * that implements IEasChannelWarehouseApi. Each call is forwarded unchanged to the injected
 * IEasChannelWarehouseService, and the result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IEasChannelWarehouseApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.EasChannelWarehouseReqDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IEasChannelWarehouseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class EasChannelWarehouseApiImpl implements IEasChannelWarehouseApi {

    @Resource
    private IEasChannelWarehouseService easChannelWarehouseService;

    @Override
    public RestResponse<Long> addEasChannelWarehouse(EasChannelWarehouseReqDto addReqDto) {
        // The Long returned by the service becomes the response payload without any change.
        return new RestResponse<>(easChannelWarehouseService.addEasChannelWarehouse(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyEasChannelWarehouse(EasChannelWarehouseReqDto modifyReqDto) {
        easChannelWarehouseService.modifyEasChannelWarehouse(modifyReqDto);
        // Returns the shared RestResponse.VOID constant, so errors can only reach the caller as
        // exceptions thrown by the service call above.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeEasChannelWarehouse(String ids, Long instanceId) {
        // The ids string is passed along unparsed together with instanceId, and no format check is
        // made at this layer.
        easChannelWarehouseService.removeEasChannelWarehouse(ids, instanceId);
        return RestResponse.VOID;
    }

}
