/*
 * Write-side API for the logic inventory balance records: a sync trigger plus add, modify and
 * remove, each delegating straight to ICsLogicInventoryBalanceService and wrapping the result in a
 * RestResponse. Queries for the same records go through CsLogicInventoryBalanceQueryApiImpl, which
 * uses the same service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryBalanceApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsLogicInventoryBalanceService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryBalanceReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description 虚仓流水对账表服务实现
 */
@Service
public class CsLogicInventoryBalanceApiImpl implements ICsLogicInventoryBalanceApi {

    @Resource
    private ICsLogicInventoryBalanceService csLogicInventoryBalanceService;

    @Override
    public RestResponse<Void> logicInventoryBalanceSync() {
        // The sync takes no arguments, so its scope is decided entirely inside the service; this
        // method returns RestResponse.VOID once that call comes back.
        this.csLogicInventoryBalanceService.logicInventoryBalanceSync();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addCsLogicInventoryBalance(CsLogicInventoryBalanceReqDto addReqDto) {
        // The new record's Long from the service becomes the payload.
        return new RestResponse<>(this.csLogicInventoryBalanceService.addCsLogicInventoryBalance(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCsLogicInventoryBalance(CsLogicInventoryBalanceReqDto modifyReqDto) {
        this.csLogicInventoryBalanceService.modifyCsLogicInventoryBalance(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsLogicInventoryBalance(String ids,Long instanceId) {
        this.csLogicInventoryBalanceService.removeCsLogicInventoryBalance(ids,instanceId);
        return RestResponse.VOID;
    }

}
