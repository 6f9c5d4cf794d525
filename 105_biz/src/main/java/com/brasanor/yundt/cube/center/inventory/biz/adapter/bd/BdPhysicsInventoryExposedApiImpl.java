/*
 * Spring bean bd_ICsPhysicsInventoryExposedApi that answers its two delivery checks by delegating
 * to the physics inventory exposed service and wrapping the returned Boolean in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsPhysicsInventoryExposedApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderShipmentCheckReqDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("bd_ICsPhysicsInventoryExposedApi")
public class BdPhysicsInventoryExposedApiImpl extends CsPhysicsInventoryExposedApiImpl {

    /**
     * Private to this class; both overrides below call it.
     */
    @Autowired
    private ICsPhysicsInventoryExposedService csPhysicsInventoryExposedService;

    /**
     * The order number is passed through unchanged, and whatever Boolean the service returns, null
     * included, becomes the response data.
     */
    @Override
    public RestResponse<Boolean> continueDelivery(String orderNo) {
        Boolean continueDeliveryFlag = csPhysicsInventoryExposedService.continueDelivery(orderNo);
        return new RestResponse<>(continueDeliveryFlag);
    }

    /**
     * Same pass-through: the check result is wrapped without inspection.
     */
    @Override
    public RestResponse<Boolean> orderShipmentCheck(CsInventoryOrderShipmentCheckReqDto inventoryOrderShipmentCheckReqDto) {

        Boolean resFlag = csPhysicsInventoryExposedService.orderShipmentCheck(inventoryOrderShipmentCheckReqDto);

        return new RestResponse<>(resFlag);
    }
}
