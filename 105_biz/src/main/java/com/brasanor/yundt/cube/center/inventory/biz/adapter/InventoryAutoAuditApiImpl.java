/*
 * Handles create, batch create, modify and remove for auto-audit records via
 * IInventoryAutoAuditService. Each method forwards its argument unchanged. Creates return what the
 * service returns, and the other operations return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.IInventoryAutoAuditApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IInventoryAutoAuditService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InventoryAutoAuditReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class InventoryAutoAuditApiImpl implements IInventoryAutoAuditApi {

    private static final Logger log = LoggerFactory.getLogger(InventoryAutoAuditApiImpl.class);

    @Resource
    protected IInventoryAutoAuditService inventoryAutoAuditService;

    @Override
    public RestResponse<Long> addInventoryAutoAudit(InventoryAutoAuditReqDto addReqDto) {
        // The single add returns a Long, while the batch add below returns an Integer. Both values
        // come from the service as-is.
        return new RestResponse<>(inventoryAutoAuditService.addInventoryAutoAudit(addReqDto));
    }

    @Override
    public RestResponse<Integer> addInventoryAutoAuditBatch(List<InventoryAutoAuditReqDto> addReqDtos) {
        // The batch list is forwarded whole, and the service's Integer result is returned without
        // a check.
        return new RestResponse<>(inventoryAutoAuditService.addInventoryAutoAuditBatch(addReqDtos));
    }

    @Override
    public RestResponse<Void> modifyInventoryAutoAudit(InventoryAutoAuditReqDto modifyReqDto) {
        inventoryAutoAuditService.modifyInventoryAutoAudit(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInventoryAutoAudit(String ids) {
        // The ids arrive as one String and are forwarded without parsing, so its format is left to
        // the service.
        inventoryAutoAuditService.removeInventoryAutoAudit(ids);
        return RestResponse.VOID;
    }
}
