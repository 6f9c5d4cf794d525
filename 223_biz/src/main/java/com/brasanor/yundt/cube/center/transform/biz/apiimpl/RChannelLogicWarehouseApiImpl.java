/*
 * Exposes add, modify and remove operations for channel-to-logic-warehouse records as a Spring
 * service. Each method passes its arguments to IRChannelLogicWarehouseService unchanged and wraps
 * the service outcome in a RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IRChannelLogicWarehouseApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.RChannelLogicWarehouseReqDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IRChannelLogicWarehouseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RChannelLogicWarehouseApiImpl implements IRChannelLogicWarehouseApi {

    @Resource
    private IRChannelLogicWarehouseService rChannelLogicWarehouseService;

    @Override
    public RestResponse<Long> addRChannelLogicWarehouse(RChannelLogicWarehouseReqDto addReqDto) {
        // The Long returned by the service becomes the response payload.
        return new RestResponse<>(rChannelLogicWarehouseService.addRChannelLogicWarehouse(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyRChannelLogicWarehouse(RChannelLogicWarehouseReqDto modifyReqDto) {
        rChannelLogicWarehouseService.modifyRChannelLogicWarehouse(modifyReqDto);
        // The shared RestResponse.VOID is returned after the service call succeeds; errors
        // propagate as exceptions.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRChannelLogicWarehouse(String ids, Long instanceId) {
        // ids is handed to the service as one string together with instanceId.
        rChannelLogicWarehouseService.removeRChannelLogicWarehouse(ids, instanceId);
        return RestResponse.VOID;
    }

}
