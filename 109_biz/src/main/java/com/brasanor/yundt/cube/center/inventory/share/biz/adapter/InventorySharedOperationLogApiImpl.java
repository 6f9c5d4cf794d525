/*
 * Exposes operation-log records through the IInventorySharedOperationLogApi contract. Every call
 * goes to one injected IInventorySharedOperationLogService, and its result comes back wrapped in a
 * RestResponse. No validation, transformation or state lives here beyond that service reference,
 * so null or malformed input reaches the service as given. The class is abstract, so a concrete
 * subclass is what the container actually instantiates.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IInventorySharedOperationLogApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedOperationLogReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedOperationLogRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedOperationLogService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class InventorySharedOperationLogApiImpl implements IInventorySharedOperationLogApi {

    @Resource
    IInventorySharedOperationLogService inventorySharedOperationLogService;

    @Override
    public RestResponse<Long> addInventorySharedOperationLog(InventorySharedOperationLogReqDto addReqDto) {
        return new RestResponse<>(inventorySharedOperationLogService.addInventorySharedOperationLog(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInventorySharedOperationLog(InventorySharedOperationLogReqDto modifyReqDto) {
        inventorySharedOperationLogService.modifyInventorySharedOperationLog(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInventorySharedOperationLog(String ids, Long instanceId) {
        inventorySharedOperationLogService.removeInventorySharedOperationLog(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<InventorySharedOperationLogRespDto> queryById(Long id) {
        return new RestResponse<InventorySharedOperationLogRespDto>(inventorySharedOperationLogService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<InventorySharedOperationLogRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a free-form String passed on untouched, together with the boxed page number
        // and page size.
        return new RestResponse(inventorySharedOperationLogService.queryByPage(filter, pageNum, pageSize));
    }
}
