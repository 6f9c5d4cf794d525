/*
 * Maps the IInventorySharedWarehouseApi operations one to one onto
 * IInventorySharedWarehouseService. Add returns the new id, modify and remove return an empty
 * success, and the two queries pass their result straight through inside a RestResponse. Nothing
 * is checked here, so nulls, empty filters or out-of-range page values reach the service
 * unchanged. Being abstract, the class is only usable through a concrete subclass.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IInventorySharedWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedWarehouseService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class InventorySharedWarehouseApiImpl implements IInventorySharedWarehouseApi {

    @Resource
    IInventorySharedWarehouseService inventorySharedWarehouseService;

    @Override
    public RestResponse<Long> addInventorySharedWarehouse(InventorySharedWarehouseReqDto addReqDto) {
        return new RestResponse<>(inventorySharedWarehouseService.addInventorySharedWarehouse(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInventorySharedWarehouse(InventorySharedWarehouseReqDto modifyReqDto) {
        inventorySharedWarehouseService.modifyInventorySharedWarehouse(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInventorySharedWarehouse(String ids, Long instanceId) {
        // ids arrives as one String and is handed on unparsed alongside instanceId; any splitting
        // of several ids happens in the service.
        inventorySharedWarehouseService.removeInventorySharedWarehouse(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<InventorySharedWarehouseRespDto> queryById(Long id) {
        // The service result is wrapped without any null check here.
        return new RestResponse<InventorySharedWarehouseRespDto>(inventorySharedWarehouseService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<InventorySharedWarehouseRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(inventorySharedWarehouseService.queryByPage(filter, pageNum, pageSize));
    }
}
