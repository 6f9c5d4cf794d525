/*
 * Exposes the inventory calculation service directly over HTTP for testing warehouse stock
 * operations. Each endpoint passes its body to the matching ICalcInventoryService method and
 * answers RestResponse.VOID once that call returns. All eight endpoints share one retry setup that
 * repeats the call on WarehouseAbleException. A retried call runs the service again with the same
 * param object.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;
import com.ralrorix.dg.base.center.inventory.dto.calc.FormInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.FormOutDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.FutureInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleaseFutureInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.TransferInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.TransferOutDto;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Swagger tag groups these endpoints in the API docs.
 */
@Api(tags = "A仓库能力测试服务（不对应用提供）")
@RestController
@RequestMapping("/v1/test/able/warehouse")
public class WarehouseAbleTestRest {
    /**
     * Injected by type; it is the only collaborator, and every endpoint calls exactly one of its
     * methods.
     */
    @Autowired
    ICalcInventoryService calcInventoryService;

    /**
     * Only WarehouseAbleException is retried, and any other exception reaches the caller at once.
     * Up to 20 attempts, counting the first, with multiplier 0 and random set, so each wait is
     * drawn between 500 and 3000 ms. The worst case is 19 waits, about 57 s, before the last
     * exception is thrown.
     */
    @PostMapping("/preempt")
    @ApiOperation(value = "预占库存", notes = "预占库存")
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20,
        backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> preempt(@RequestBody PreemptDto param) {
        // A WarehouseAbleException thrown here triggers the retry set above, and the whole method
        // runs again.
        calcInventoryService.preempt(param);
        // Reached only when the service call returns normally; a failure surfaces as an exception,
        // never as a response body.
        return RestResponse.VOID;
    }

    /**
     * Uses the same retry policy as preempt: up to 20 attempts with random waits between 500 and
     * 3000 ms.
     */
    @PostMapping("/releasePreempt")
    @ApiOperation(value = "释放预占", notes = "释放预占")
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20,
        backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> releasePreempt(@RequestBody ReleasePreemptDto param) {
        calcInventoryService.releasePreempt(param);
        return RestResponse.VOID;
    }

    /**
     * Retries the same way as preempt; each attempt calls formOut again with the identical param.
     */
    @PostMapping("/formOut")
    @ApiOperation(value = "单据出库", notes = "单据出库")
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20,
        backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> formOut(@RequestBody FormOutDto param) {
        calcInventoryService.formOut(param);
        return RestResponse.VOID;
    }

    /**
     * Shares the retry policy of the other endpoints; only WarehouseAbleException is retried.
     */
    @PostMapping("/transferOut")
    @ApiOperation(value = "调拨出库", notes = "调拨出库")
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20,
        backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> transferOut(@RequestBody TransferOutDto param) {
        calcInventoryService.transferOut(param);
        return RestResponse.VOID;
    }

    /**
     * Same retry policy; an exception of any other type ends the request on the first attempt.
     */
    @PostMapping("/transferIn")
    @ApiOperation(value = "调拨入库", notes = "调拨入库")
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20,
        backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> transferIn(@RequestBody TransferInDto param) {
        calcInventoryService.transferIn(param);
        return RestResponse.VOID;
    }

    /**
     * Same retry policy as the other seven endpoints.
     */
    @PostMapping("/formIn")
    @ApiOperation(value = "单据入库", notes = "单据入库")
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20,
        backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> formIn(@RequestBody FormInDto param) {
        calcInventoryService.formIn(param);
        return RestResponse.VOID;
    }

    /**
     * Same retry policy; the response is VOID only after futureIn returns.
     */
    @PostMapping("/futureIn")
    @ApiOperation(value = "待收", notes = "待收")
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20,
        backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> futureIn(@RequestBody FutureInDto param) {
        calcInventoryService.futureIn(param);
        return RestResponse.VOID;
    }

    /**
     * Same retry policy; after the twentieth failed attempt the last WarehouseAbleException
     * reaches the caller.
     */
    @PostMapping("/releaseFutureIn")
    @ApiOperation(value = "释放待收", notes = "释放待收")
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 20,
        backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> releaseFutureIn(@RequestBody ReleaseFutureInDto param) {
        calcInventoryService.releaseFutureIn(param);
        return RestResponse.VOID;
    }
}
