/*
 * Registers CsPhysicsInventoryExposedApiImpl as the bean tcbj_ICsPhysicsInventoryExposedApi. It
 * replaces orderShipmentCheck with a version that ignores the request and returns a RestResponse
 * built with the no-argument constructor, so this class sets no check result.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsPhysicsInventoryExposedApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderShipmentCheckReqDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *	物理仓库计算服务
 *
 */
@Service("tcbj_ICsPhysicsInventoryExposedApi")
public class TcbjPhysicsInventoryExposedApiImpl extends CsPhysicsInventoryExposedApiImpl {

    @Autowired
    private ICsPhysicsInventoryExposedService csPhysicsInventoryExposedService;

    @Override
    public RestResponse<Boolean> orderShipmentCheck(CsInventoryOrderShipmentCheckReqDto inventoryOrderShipmentCheckReqDto) {
        // No stock is checked, and no Boolean is set on the response here.
        return new RestResponse<>();
    }
}
