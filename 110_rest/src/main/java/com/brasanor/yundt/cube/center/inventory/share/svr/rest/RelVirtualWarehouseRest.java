/*
 * Serves /v1/relVirtualWarehouse for logical-warehouse inventory records linked to a channel
 * warehouse. The single add, batch add, update and remove calls are wrapped in Spring Retry on
 * WarehouseAbleException, while the share-ratio update and channel-warehouse removal run only
 * once. Every method forwards its arguments to the injected delegate and returns its response
 * unchanged. Paging is keyed by channel warehouse rather than by a free-form filter.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IRelVirtualWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelVirtualWarehouseBatchAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelVirtualWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelVirtualWarehouseRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.exception.WarehouseAbleException;

import javax.annotation.Resource;

import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 逻辑仓库存信息表 RESTful
 * </p>
 *
 *
 */
@RestController
@RequestMapping("/v1/relVirtualWarehouse")
public class RelVirtualWarehouseRest implements IRelVirtualWarehouseApi {


	    /**
	     * Resolved through the bean name formed from ralrorix.dg.base.project and
	     * _RelVirtualWarehouseApi.
	     */
	    @Resource(name = "${ralrorix.dg.base.project}_RelVirtualWarehouseApi")
	    IRelVirtualWarehouseApi relVirtualWarehouseApi;

	/**
	 * This allows up to 10 attempts, and only WarehouseAbleException triggers a retry. Base waits
	 * begin at 500 ms and rise by a factor of 1.2, with random jitter and a 6000 ms ceiling. The
	 * same addReqDto is resent each time, so a delegate that partly wrote data before throwing
	 * will see the insert again.
	 */
	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(random = true, delay = 500, maxDelay = 6000, multiplier = 1.2))
	public RestResponse<Long> addRelVirtualWarehouse(@RequestBody RelVirtualWarehouseReqDto addReqDto){
		return relVirtualWarehouseApi.addRelVirtualWarehouse(addReqDto);
	}

	/**
	 * This follows the same retry policy as the single add. The whole batch is resubmitted on each
	 * attempt, not only the items that failed.
	 */
	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(random = true, delay = 500, maxDelay = 6000, multiplier = 1.2))
	public RestResponse<Void> addRelVirtualWarehouseBatch(RelVirtualWarehouseBatchAddReqDto reqDto) {
		return relVirtualWarehouseApi.addRelVirtualWarehouseBatch(reqDto);
	}

	/**
	 * A failed update is repeated with the same body up to nine more times on
	 * WarehouseAbleException; any other failure returns at once.
	 */
	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(random = true, delay = 500, maxDelay = 6000, multiplier = 1.2))
	public RestResponse<Void> modifyRelVirtualWarehouse(@RequestBody RelVirtualWarehouseReqDto modifyReqDto){
		return relVirtualWarehouseApi.modifyRelVirtualWarehouse(modifyReqDto);
	}

	/**
	 * The query parameter named ids binds to the id argument. channelWarehouseId is optional and
	 * arrives as null when absent. Retries resend both values unchanged.
	 */
	@Override
	@Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(random = true, delay = 500, maxDelay = 6000, multiplier = 1.2))
	public RestResponse<Void> removeRelVirtualWarehouse(@RequestParam(name="ids") String id,
														@RequestParam(name="channelWarehouseId", required = false) String channelWarehouseId){
		return relVirtualWarehouseApi.removeRelVirtualWarehouse(id, channelWarehouseId);
	}

	/**
	 * This endpoint has no retry annotation, so a WarehouseAbleException from the delegate reaches
	 * the caller on the first failure.
	 */
	@Override
	public RestResponse<Void> updateChannelWarehouseShareRatio(@RequestBody RelVirtualWarehouseReqDto reqDto) {
		return relVirtualWarehouseApi.updateChannelWarehouseShareRatio(reqDto);
	}

	/**
	 * Like the ratio update, this removal is attempted only once.
	 */
	@Override
	public RestResponse<Void> removeChannelWarehouse(RelVirtualWarehouseReqDto reqDto) {
		return relVirtualWarehouseApi.removeChannelWarehouse(reqDto);
	}

	@Override
	public RestResponse<RelVirtualWarehouseRespDto> queryById(@PathVariable("id") Long id){
		return relVirtualWarehouseApi.queryById(id);
	}

	/**
	 * channelWarehouseId is required, and the page defaults are 1 and 10. For example,
	 * channelWarehouseId=5 alone returns the first ten records for that channel warehouse.
	 */
	@Override
	public RestResponse<PageInfo<RelVirtualWarehouseRespDto>> queryByPage(@RequestParam(name="channelWarehouseId") Long channelWarehouseId, @RequestParam(name="pageNum", required=false, defaultValue="1") Integer pageNum, @RequestParam(name="pageSize", required=false, defaultValue="10") Integer pageSize){
		return relVirtualWarehouseApi.queryByPage(channelWarehouseId, pageNum, pageSize);
	}

}
