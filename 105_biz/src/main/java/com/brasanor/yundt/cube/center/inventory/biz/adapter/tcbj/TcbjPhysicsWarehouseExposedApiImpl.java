/*
 * Registers PhysicsWarehouseExposedApiImpl as the bean tcbj_PhysicsWarehouseExposedApi, routing
 * the status change through the parent's service field.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.PhysicsWarehouseExposedApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * @Description:物理仓库接口
 */
@Service("tcbj_PhysicsWarehouseExposedApi")
@Slf4j
public class TcbjPhysicsWarehouseExposedApiImpl extends PhysicsWarehouseExposedApiImpl {

    @Override
    public RestResponse<Void> modifyPhysicalWarehouseStatus(String ids, String status) {
        // There is no try/catch here, so an exception from the service reaches the caller instead
        // of the shared VOID reply.
        csPhysicsWarehouseExposedService.modifyPhysicalWarehouseStatus(ids, status);
        return RestResponse.VOID;
    }
}
