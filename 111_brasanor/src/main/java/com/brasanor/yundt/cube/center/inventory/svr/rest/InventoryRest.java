package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInventoryApi;
import com.brasanor.yundt.cube.center.inventory.biz.mq.IMqCommonsService;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 库存相关接口
 */
@RestController
@RequestMapping("/v1/inventory")
public class InventoryRest implements
        IInventoryApi {

    @Resource
    ICommonsMqService commonsMqService;

    @Resource
    IMqCommonsService commonsService;

    private static Logger logger = LoggerFactory.getLogger(InventoryRest.class);

    @Resource(name = "${ralrorix.dg.base.project}_InventoryApi")
    IInventoryApi inventoryApi;

    /**
     * 逻辑占用
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts =20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> logicPreempt(@RequestBody @Validated PreemptDto param) {
        // Retries up to 20 attempts while the delegate throws WarehouseAbleException, waiting a
        // random 500 to 3000 ms between tries. With multiplier 0 the wait never grows, so 19 waits
        // add up to about 57 s at worst. Other exceptions surface at once, and each attempt
        // repeats the whole delegate call.
        return inventoryApi.logicPreempt(param);
    }

    /**
     * 释放逻辑占用
     *
     * @param param 请求参数
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts =20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0))
    public RestResponse<Void> releaseLogicPreempt(@RequestBody @Validated ReleasePreemptDto param) {
        // Uses the same retry rule as logicPreempt. Validation failures are never retried, because
        // @Validated rejects the body before this method is entered.
        return inventoryApi.releaseLogicPreempt(param);
    }
}
