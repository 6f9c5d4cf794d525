/*
 * Exposes logic inventory operations such as preempting, releasing and order cancellation under
 * /v2/csLogicInventoryExposed, each forwarded to the ICsLogicInventoryExposedApi bean named from
 * ralrorix.dg.base.project. Every method is wrapped by Spring Retry: when the delegate throws
 * WarehouseAbleException, the same call is made again with the same arguments after a pause. Any
 * other exception goes straight back to the caller. Retry advice is applied through the Spring
 * proxy, so it acts on calls that arrive from outside this object.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryDateUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 逻辑库存对外暴露的接口
 */
@Api(tags = "库存中心-逻辑仓库存对外暴露操作相关接口")
@RestController
@RequestMapping("/v2/csLogicInventoryExposed")
public class CsLogicInventoryExposedRest implements ICsLogicInventoryExposedApi {

	private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryExposedRest.class);

	/**
	 * The delegate is picked by name from ralrorix.dg.base.project, since this class also implements
	 * ICsLogicInventoryExposedApi.
	 */
	@Resource(name = "${ralrorix.dg.base.project}_CsLogicInventoryExposedApi")
	private ICsLogicInventoryExposedApi csLogicInventoryExposedApi;


	/**
	 * With random = true, delay 500 and maxDelay 3000, each pause is drawn at random between 500
	 * and 3000 ms, and multiplier 0 keeps that range fixed. Up to 20 attempts means at most 19
	 * pauses, about 57 s of waiting in the worst case.
	 */
	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000L, multiplier = 0))
    public RestResponse<Boolean> preemptInventory(@Validated @RequestBody CsInventoryOperateReqDto inventoryOperateReqDto) {
		return csLogicInventoryExposedApi.preemptInventory(inventoryOperateReqDto);
	}


	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000L, multiplier = 0))
    public RestResponse<Boolean> preemptOrderInventory(@Validated @RequestBody CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
		return csLogicInventoryExposedApi.preemptOrderInventory(logicPreemptInventoryOperateReqDto);

	}

	/**
	 * Cancelling by orderNo is retried under the same 20-attempt random backoff, so the delegate
	 * may receive the same orderNo several times.
	 */
	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000L, multiplier = 0))
	public RestResponse<Boolean> cancelOrder(@PathVariable("orderNo") String orderNo) {
		return csLogicInventoryExposedApi.cancelOrder(orderNo);
	}


	/**
	 * A release goes through the same retry loop as a preempt, so WarehouseAbleException from the
	 * delegate is retried up to 20 times here as well.
	 */
	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000L, multiplier = 0))
    public RestResponse<Boolean> releaseInventory(@Validated  @RequestBody CsInventoryOperateReqDto inventoryOperateReqDto) {

		return csLogicInventoryExposedApi.releaseInventory(inventoryOperateReqDto);
	}


	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000L, multiplier = 0))
	public RestResponse<Boolean> releaseInventoryByPreemption(@Validated @RequestBody CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto) {

		return csLogicInventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
	}


	/**
	 * Returns the delegate's CsInventoryOperateRespDto rather than a plain Boolean, under the same
	 * retry settings.
	 */
	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000L, multiplier = 0))
	public RestResponse<CsInventoryOperateRespDto> preemptInventoryBackResult(CsLogicPreemptInventoryOperateReqDto inventoryOperateReqDto) {
		return csLogicInventoryExposedApi.preemptInventoryBackResult(inventoryOperateReqDto);
	}

	/**
	 * Release and preempt go to the delegate as one call, so a retry repeats that whole call
	 * rather than a single step of it.
	 */
	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 20, backoff = @Backoff(random = true, delay = 500, maxDelay = 3000L, multiplier = 0))
	public RestResponse<Boolean> releaseAndpreemptInventory(CsLogicPreemptInventoryOperateReqDto inventoryOperateReqDto) {
		return csLogicInventoryExposedApi.releaseAndpreemptInventory(inventoryOperateReqDto);
	}


	/**
	 * This batch has its own policy: 5 attempts with exponential backoff starting at 1800 ms and
	 * growing by 1.5. The pauses are therefore 1800, 2700, 4050 and 6075 ms, 14625 ms in total.
	 */
	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 5, backoff = @Backoff(delay = 1800, multiplier = 1.5))
	public RestResponse<Boolean> batchUpdateInventoryDate(@RequestBody List<CsInventoryDateUpdateReqDto> inventoryDateUpdateReqDtoList) {
		return csLogicInventoryExposedApi.batchUpdateInventoryDate(inventoryDateUpdateReqDtoList);
	}
}
