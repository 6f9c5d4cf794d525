/*
 * Runs the continue-delivery step for one order number while holding a lock from the injected lock
 * service, then returns the service's Boolean in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderShipmentCheckReqDto;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class CsPhysicsInventoryExposedApiImpl implements ICsPhysicsInventoryExposedApi {

    @Autowired
    protected ICsPhysicsInventoryExposedService csPhysicsInventoryExposedService;

    @Autowired
    ILockService lockService;

    @Override
    public RestResponse<Boolean> continueDelivery(String orderNo) {
        //加锁 (调用方需要预估加锁的最长时间 预留充足容错空间)
        Mutex mutex = lockService.lock("CsPhysicsInventoryExposedApiImpl#continueDelivery", orderNo, 20, 25, TimeUnit.SECONDS);

        Boolean continueDeliveryFlag = Boolean.FALSE;
        try {
            // If the service throws, the finally block still releases the mutex and the exception
            // propagates, so the FALSE default is never returned in that case.
            continueDeliveryFlag = csPhysicsInventoryExposedService.continueDelivery(orderNo);
        } finally {
            //解锁
            lockService.unlock(mutex);
        }
        return new RestResponse<>(continueDeliveryFlag);
    }

    @Override
    public RestResponse<Boolean> orderShipmentCheck(CsInventoryOrderShipmentCheckReqDto inventoryOrderShipmentCheckReqDto) {
        return new RestResponse<>();
    }
}
