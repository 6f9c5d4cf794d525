/*
 * Exposes the physical-warehouse inventory balance write operations as the Spring bean named
 * csPhysicsInventoryBalanceApi, and passes each call straight to the injected balance service.
 * Nothing is checked or converted here, and exceptions from the service propagate unchanged.
 * Operations with no result answer with the shared RestResponse.VOID, while add wraps the Long the
 * service returns.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryBalanceApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsPhysicsInventoryBalanceService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryBalanceReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description 物理仓库存结存表服务实现
 */
@Service(value = "csPhysicsInventoryBalanceApi")
public class CsPhysicsInventoryBalanceApiImpl implements ICsPhysicsInventoryBalanceApi {

    @Resource
    private ICsPhysicsInventoryBalanceService csPhysicsInventoryBalanceService;

    @Override
    public RestResponse<Void> physicsInventoryBalanceSync() {
        // The response is built only after the service call returns, so the caller waits for
        // whatever the service does before it returns.
        this.csPhysicsInventoryBalanceService.physicsInventoryBalanceSync();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addCsPhysicsInventoryBalance(CsPhysicsInventoryBalanceReqDto addReqDto) {
        return new RestResponse<>(this.csPhysicsInventoryBalanceService.addCsPhysicsInventoryBalance(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCsPhysicsInventoryBalance(CsPhysicsInventoryBalanceReqDto modifyReqDto) {
        this.csPhysicsInventoryBalanceService.modifyCsPhysicsInventoryBalance(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * The ids arrive as one String and are passed on unparsed, so their format and any null or
     * empty handling belong to the service.
     */
    @Override
    public RestResponse<Void> removeCsPhysicsInventoryBalance(String ids, Long instanceId) {
        this.csPhysicsInventoryBalanceService.removeCsPhysicsInventoryBalance(ids, instanceId);
        return RestResponse.VOID;
    }

}
