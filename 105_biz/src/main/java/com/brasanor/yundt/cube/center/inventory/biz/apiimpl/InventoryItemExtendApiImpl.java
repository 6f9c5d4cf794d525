/*
 * Forwards add, modify, save-or-update and remove calls for inventory item extensions to the
 * injected service and wraps the results in a RestResponse. The class holds no state beyond that
 * service reference and adds no validation of its own.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInventoryItemExtendApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventoryItemExtendService;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryItemExtendReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class InventoryItemExtendApiImpl implements IInventoryItemExtendApi {

    @Resource
    private IInventoryItemExtendService inventoryItemExtendService;

    @Override
    public RestResponse<Long> addInventoryItemExtend(InventoryItemExtendReqDto addReqDto) {
        // The Long returned by the service is sent back unchanged as the response body.
        return new RestResponse<>(inventoryItemExtendService.addInventoryItemExtend(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInventoryItemExtend(InventoryItemExtendReqDto modifyReqDto) {
        inventoryItemExtendService.modifyInventoryItemExtend(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> saveOrUpdateInventoryItemExtend(InventoryItemExtendReqDto modifyReqDto) {
        // The choice between inserting and updating is left to the service; this layer only
        // reports completion with RestResponse.VOID.
        inventoryItemExtendService.saveOrUpdateInventoryItemExtend(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInventoryItemExtend(String ids, Long instanceId) {
        // The ids string is passed on as received, so its format is whatever the service accepts.
        inventoryItemExtendService.removeInventoryItemExtend(ids, instanceId);
        return RestResponse.VOID;
    }
}
