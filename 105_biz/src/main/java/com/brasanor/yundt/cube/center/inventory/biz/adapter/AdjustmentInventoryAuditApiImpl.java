/*
 * Exposes create, modify, remove and lookup calls for adjustment inventory audit records, handing
 * each argument unchanged to the injected audit service and wrapping the result in a RestResponse.
 * Operations without a result return the shared RestResponse.VOID constant, while add, queryById
 * and queryByPage put the service's return value in the payload. The class is abstract, so the
 * container can only inject the service into a concrete subclass.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IAdjustmentInventoryAuditApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IAdjustmentInventoryAuditService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryAuditRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

public abstract class AdjustmentInventoryAuditApiImpl implements IAdjustmentInventoryAuditApi {

    @Resource
    protected IAdjustmentInventoryAuditService adjustmentInventoryAuditService;

    @Override
    public RestResponse<Long> addAdjustmentInventoryAudit(AdjustmentInventoryAuditReqDto addReqDto) {
        // Whatever Long the service returns becomes the payload as is.
        return new RestResponse<>(adjustmentInventoryAuditService.addAdjustmentInventoryAudit(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyAdjustmentInventoryAudit(AdjustmentInventoryAuditReqDto modifyReqDto) {
        adjustmentInventoryAuditService.modifyAdjustmentInventoryAudit(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeAdjustmentInventoryAudit(String ids, Long instanceId) {
        // ids arrives as one string; how it is split, and how instanceId narrows the removal, is
        // left to the service.
        adjustmentInventoryAuditService.removeAdjustmentInventoryAudit(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<AdjustmentInventoryAuditRespDto> queryById(Long id) {
        return new RestResponse<>(adjustmentInventoryAuditService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<AdjustmentInventoryAuditRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is forwarded as a raw string with the page numbers, and the returned PageInfo
        // carries the page rows together with paging totals.
        return new RestResponse<>(adjustmentInventoryAuditService.queryByPage(filter, pageNum, pageSize));
    }
}
