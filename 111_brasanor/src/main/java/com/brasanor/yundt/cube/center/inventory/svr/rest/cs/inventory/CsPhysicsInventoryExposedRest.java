/*
 * Offers two order-facing physical-inventory checks to external callers, each answered by one
 * delegate chosen per deployment. continueDelivery is retried on WarehouseAbleException, while
 * orderShipmentCheck is called once. Both return the delegate's Boolean RestResponse unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderShipmentCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "库存中心-物理仓库存对外暴露操作相关接口")
@RestController
@RequestMapping("/v2/csPhysicsInventoryExposed")
public class CsPhysicsInventoryExposedRest implements ICsPhysicsInventoryExposedApi {

    private static final Logger log = LoggerFactory.getLogger(CsPhysicsInventoryExposedRest.class);

    /**
     * The implementation is chosen per deployment through the ralrorix.dg.base.project prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICsPhysicsInventoryExposedApi")
    private ICsPhysicsInventoryExposedApi csPhysicsInventoryExposedApi;

    /**
     * orderNo comes from the path. A WarehouseAbleException starts another attempt after a random
     * wait of 500 to 3000 ms, for up to 20 attempts in total. Only the final attempt's result or
     * exception is returned.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(delay = 500, maxDelay = 3000, random = true, multiplier = 0))
    public RestResponse<Boolean> continueDelivery(@PathVariable("orderNo") String orderNo){
        return csPhysicsInventoryExposedApi.continueDelivery(orderNo);
    }

    /**
     * Has no retry, so any exception from the delegate reaches the caller on the first failure.
     */
    @Override
    public RestResponse<Boolean> orderShipmentCheck(CsInventoryOrderShipmentCheckReqDto inventoryOrderShipmentCheckReqDto) {
        return csPhysicsInventoryExposedApi.orderShipmentCheck(inventoryOrderShipmentCheckReqDto);
    }

}
