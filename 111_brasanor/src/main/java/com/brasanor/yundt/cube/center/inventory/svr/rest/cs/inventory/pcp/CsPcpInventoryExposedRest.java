/*
 * Forwards inventory operations from an HTTP API to a project-specific implementation of the same
 * interface, and returns that delegate's RestResponse unchanged. The only state is the delegate
 * field, which is resolved once at startup. Each handler reads the request, calls the delegate
 * method of the same name with the same arguments and returns its result. Most state-changing
 * handlers share one Spring Retry policy on WarehouseAbleException, while the queries and some
 * writes run only once. Retry applies only when a call passes through the Spring proxy, so one
 * method of this class calling another directly would not be retried.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp.ICsPcpInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.BatchCancelLogicAndPhysicsOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderSalesRefundReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryAndAddSaleTransferOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOrderUpdateShipmentInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsAddInventoryOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpInventoryExposedRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpShippingInfoListRespDto;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Only the /v2/csPcpInventoryExposed prefix is declared here, and none of the handler methods
 * below declares a mapping of its own. The class holds no per-request state, so concurrent
 * requests share nothing but the delegate.
 */
@Api(tags = "PCP-库存中心暴露对外操作接口")
@RestController
@RequestMapping("/v2/csPcpInventoryExposed")
public class CsPcpInventoryExposedRest implements ICsPcpInventoryExposedApi {

    /**
     * The delegate is looked up by a bean name built from ralrorix.dg.base.project; for a project
     * value "abc" the name is "abc_PcpInventoryExposedApi". Lookup by name matters because this
     * controller implements the same interface and would otherwise be a candidate itself. The
     * property must resolve for the context to start.
     */
    @Resource(name = "${ralrorix.dg.base.project}_PcpInventoryExposedApi")
    ICsPcpInventoryExposedApi csPcpInventoryExposedApi;

    /**
     * Retries only on WarehouseAbleException, up to 20 calls in all. With random = true and
     * multiplier 0, each pause is drawn between 500 and 3000 ms and never grows, so a call that
     * keeps failing holds the request thread for at most about 19 × 3000 = 57 s before the last
     * exception reaches the caller. Each retry sends the same request object to the delegate
     * again, so a repeated call after a failure must be harmless.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<CsPcpInventoryExposedRespDto> preemptOrderInventory(@Validated @RequestBody CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
        // The delegate's response object is returned as it is, with no wrapping or checks, so its
        // status and message reach the caller unaltered.
        return csPcpInventoryExposedApi.preemptOrderInventory(logicPreemptInventoryOperateReqDto);
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<List<CsPcpInventoryExposedRespDto>> preemptOrderInventoryBatch(@RequestBody List<CsLogicPreemptInventoryOperateReqDto> logicPreemptInventoryOperateReqDtos) {
        return csPcpInventoryExposedApi.preemptOrderInventoryBatch(logicPreemptInventoryOperateReqDtos);
    }

    /**
     * The order number comes from the path. Each of up to 20 attempts cancels the same number, so
     * a repeat after a partial cancel must be harmless to the delegate.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> cancelLogicAndPhysicsOrder(@PathVariable("orderNo") String orderNo) {
        return csPcpInventoryExposedApi.cancelLogicAndPhysicsOrder(orderNo);
    }

    /**
     * Both arguments are passed on as received, null included, with no check here, and every retry
     * reuses the same pair.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> cancelLogicAndStorageOrder(String orderNo, Long id) {
        return csPcpInventoryExposedApi.cancelLogicAndStorageOrder(orderNo, id);
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> cancelLogicAndTransferOrder(String orderNo, Long id) {
        return csPcpInventoryExposedApi.cancelLogicAndTransferOrder(orderNo, id);
    }

    /**
     * This handler is retried like the cancel handlers, so the notice may reach the delegate more
     * than once when it fails with WarehouseAbleException.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> cancellationNotice(String orderNo) {
        return csPcpInventoryExposedApi.cancellationNotice(orderNo);
    }

    /**
     * Each cancel handler has its own retry loop. A caller that cancels the logical and physical
     * sides with two requests therefore gets two independent sets of up to 20 attempts.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> cancelLogicOrder(@PathVariable("orderNo") String orderNo) {
        return csPcpInventoryExposedApi.cancelLogicOrder(orderNo);
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> cancelPhysicsOrder(@PathVariable("orderNo") String orderNo) {
        return csPcpInventoryExposedApi.cancelPhysicsOrder(orderNo);
    }

    /**
     * The response carries no payload, so success is known only from the RestResponse itself or
     * from an exception. After 20 failed attempts, the last WarehouseAbleException propagates.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> batchCancelLogicAndPhysicsOrder(@RequestBody BatchCancelLogicAndPhysicsOrderReqDto reqDto) {
        return csPcpInventoryExposedApi.batchCancelLogicAndPhysicsOrder(reqDto);
    }

    /**
     * The same retry policy applies here, and each attempt sends the same delivery request object
     * again.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> outDelivery(@RequestBody CsOutDeliveryReqDto csOutDeliveryReqDto) {
        return csPcpInventoryExposedApi.outDelivery(csOutDeliveryReqDto);
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> orderSalesRefundConfirm(@RequestBody CsInventoryOrderSalesRefundReqDto csOutDeliveryReqDto) {
        return csPcpInventoryExposedApi.orderSalesRefundConfirm(csOutDeliveryReqDto);
    }

    /**
     * The source number comes from the path and is retried under the shared policy, so a repeated
     * check for the same number must be harmless.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> orderSalesCheckCancel(@PathVariable("sourceNo") String sourceNo) {
        return csPcpInventoryExposedApi.orderSalesCheckCancel(sourceNo);
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> orderSalesClose(@PathVariable("sourceNo") String sourceNo) {
        return csPcpInventoryExposedApi.orderSalesClose(sourceNo);
    }

    @Override
    public RestResponse<List<CsWmsShippingInfoReqDto>> queryLogisticsInfo(@PathVariable("sourceNo") String sourceNo) {
        return csPcpInventoryExposedApi.queryLogisticsInfo(sourceNo);
    }

    /**
     * This query is also not retried. The whole list of source numbers goes to the delegate in one
     * call, and an empty or null list is passed on unchecked.
     */
    @Override
    public RestResponse<List<CsPcpShippingInfoListRespDto>> queryLogisticsInfoList(@RequestBody List<String> sourceNoList) {
        return csPcpInventoryExposedApi.queryLogisticsInfoList(sourceNoList);
    }

    /**
     * Both steps run inside one delegate call, so a retry repeats the whole call rather than only
     * the part that failed.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> preemptOrderInventoryAndAddSaleTransfer(@RequestBody CsLogicPreemptInventoryAndAddSaleTransferOrderDto logicPreemptInventoryAndAddSaleTransferOrderDto) {
        return csPcpInventoryExposedApi.preemptOrderInventoryAndAddSaleTransfer(logicPreemptInventoryAndAddSaleTransferOrderDto);
    }

    /**
     * The request object is forwarded with no validation here, and each retry repeats the call
     * with it.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> preemptInventoryBy(CsTransferOrderComReqDto csTransferOrderComboReqDto) {
        return csPcpInventoryExposedApi.preemptInventoryBy(csTransferOrderComboReqDto);
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> deductionInventoryOrder(@RequestBody CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
        return csPcpInventoryExposedApi.deductionInventoryOrder(logicPreemptInventoryOperateReqDto);
    }

    /**
     * Retried with the same policy, so each attempt sends the same shipment details.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Boolean> updateOrderShipmentInfo(@RequestBody CsOrderUpdateShipmentInfoReqDto orderUpdateShipmentInfoReqDto) {
        return csPcpInventoryExposedApi.updateOrderShipmentInfo(orderUpdateShipmentInfoReqDto);
    }

    /**
     * Validation runs before the delegate is called, so a request that fails its constraints is
     * rejected without reaching it. There is no retry, so a WarehouseAbleException surfaces at
     * once.
     */
    @Override
    public RestResponse<CsAddInventoryOrderRespDto> addInventoryOrder(@Validated @RequestBody CsInventoryOperateReqDto inventoryOperateReqDto) {
        return csPcpInventoryExposedApi.addInventoryOrder(inventoryOperateReqDto);
    }

    /**
     * This takes the same request type as outDelivery but has no retry, so a single failure ends
     * the request.
     */
    @Override
    public RestResponse<Boolean> bdOutDelivery(@RequestBody CsOutDeliveryReqDto csOutDeliveryReqDto) {
        return csPcpInventoryExposedApi.bdOutDelivery(csOutDeliveryReqDto);
    }

    /**
     * Not retried; the check runs once per request for the given source number.
     */
    @Override
    public RestResponse<Boolean> checkHangUp(@PathVariable("sourceNo") String sourceNo) {
        return csPcpInventoryExposedApi.checkHangUp(sourceNo);
    }

    /**
     * Like checkHangUp, this makes one delegate call with no retry.
     */
    @Override
    public RestResponse<Boolean> checkCancelHangUp(@PathVariable("sourceNo") String sourceNo) {
        return csPcpInventoryExposedApi.checkCancelHangUp(sourceNo);
    }
}
