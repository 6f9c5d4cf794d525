/*
 * Serves /v1/inventoryShared, the HTTP face of the shared-flow master records: create, update,
 * delete, single fetch and paged query, plus a status change and an inventory sync. Each method
 * forwards to the injected delegate and returns its response unchanged. The status change and sync
 * calls are wrapped in Spring Retry, so a WarehouseAbleException thrown by the delegate causes the
 * identical call to be made again after a pause.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IInventorySharedApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedRespDto;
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
 * 共享流程主表 RESTful
 * </p>
 *
 *
 */
@RestController
@RequestMapping("/v1/inventoryShared")
public class InventorySharedRest implements IInventorySharedApi {

    /**
     * Resolved by the bean name formed from the ralrorix.dg.base.project property and the suffix
     * _InventorySharedApi.
     */
    @Resource(name = "${ralrorix.dg.base.project}_InventorySharedApi")
    IInventorySharedApi inventorySharedApi;

    @Override
    public RestResponse<Long> addInventoryShared(@RequestBody InventorySharedReqDto addReqDto) {
        return inventorySharedApi.addInventoryShared(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyInventoryShared(@RequestBody InventorySharedReqDto modifyReqDto) {
        return inventorySharedApi.modifyInventoryShared(modifyReqDto);
    }

    /**
     * Unlike the other record types' delete endpoints, this one takes only the ids path segment,
     * with no instanceId.
     */
    @Override
    public RestResponse<Void> removeInventoryShared(@PathVariable("ids") String ids) {
        return inventorySharedApi.removeInventoryShared(ids);
    }

    @Override
    public RestResponse<InventorySharedRespDto> queryById(@PathVariable("id") Long id) {
        return inventorySharedApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<InventorySharedRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return inventorySharedApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Up to 10 attempts in all, meaning at most nine retries, are made only when
     * WarehouseAbleException escapes the delegate. Any other exception, or an error carried inside
     * the returned RestResponse, ends the call at once. Base waits start at 500 ms and grow by a
     * factor of 1.2 (500, 600, 720, 864 ms and so on) with random jitter added. Because the same
     * ids and type are sent again on each attempt, the delegate sees repeated identical requests.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(random = true, delay = 500, maxDelay = 6000, multiplier = 1.2))
    public RestResponse<Void> modifyInventorySharedStatus(@RequestParam("ids") String ids,@RequestParam("type") String type) {
        return inventorySharedApi.modifyInventorySharedStatus(ids,type);
    }

    /**
     * This uses the same policy as the status change. The ninth and last wait starts from about
     * 2150 ms (500 × 1.2^8), well under the 6000 ms cap. The base waits alone add up to roughly
     * 10.4 s, so a failing sync can hold the request for that long or more before the exception
     * surfaces.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(random = true, delay = 500, maxDelay = 6000, multiplier = 1.2))
    public RestResponse<Void> syncInventory(@PathVariable("id") Long id) {
        return inventorySharedApi.syncInventory(id);
    }

}
