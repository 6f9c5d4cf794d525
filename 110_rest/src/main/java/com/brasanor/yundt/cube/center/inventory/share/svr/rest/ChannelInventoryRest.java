/*
 * Exposes channel inventory queries and a few write operations over HTTP, forwarding every call
 * unchanged to the implementation bean chosen by the ralrorix.dg.base.project property. No
 * endpoint here takes a lock, and only releasePreempt is retried.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelInventoryApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventoryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.share.exception.WarehouseAbleException;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/channelInventory")
public class ChannelInventoryRest implements IChannelInventoryApi {

    /**
     * Resolved by name from the ralrorix.dg.base.project property, for example
     * "<project>_ChannelInventoryApi".
     */
    @Resource(name = "${ralrorix.dg.base.project}_ChannelInventoryApi")
    IChannelInventoryApi channelInventoryApi;

    @Override
    public RestResponse<ChannelInventoryRespDto> queryById(@PathVariable("id") Long id) {
        // The id is forwarded without the positive-id check that ChannelWarehouseRest applies.
        return channelInventoryApi.queryById(id);
    }

    @Override
    public RestResponse<List<ChannelInventoryQueryRespDto>> queryByItem(@Validated @RequestBody ChannelInventoryQueryReqDto channelInventoryQueryReqDto) {
        return channelInventoryApi.queryByItem(channelInventoryQueryReqDto);
    }

    /**
     * Both query parameters are required by Spring's default, so a request missing warehouseCode
     * is rejected before the delegate runs; cargoCodes may arrive as repeated parameters or as one
     * comma-separated value.
     */
    @Override
    public RestResponse<List<ChannelInventoryRespDto>> queryByCargoCodes(@RequestParam List<String> cargoCodes,@RequestParam String warehouseCode) {
        return channelInventoryApi.queryByCargoCodes(cargoCodes,warehouseCode);
    }

    @Override
    public RestResponse<PageInfo<CargoStorageTotalRespDto>> queryInventoryItemSku(@Validated @RequestBody CargoStorageTotalReqDto reqDto) {
        return channelInventoryApi.queryInventoryItemSku(reqDto);
    }

    @Override
    public RestResponse<Void> initByVirtualInventoryChange(@Validated @RequestBody List<InventoryChangeReqDto> inventoryChangeReqDtos) {
        return channelInventoryApi.initByVirtualInventoryChange(inventoryChangeReqDtos);
    }

    @Override
    public RestResponse<InventorySummaryRespDto> querySummary(@Validated @RequestBody InventoryQueryReqDto reqDto) {
        return channelInventoryApi.querySummary(reqDto);
    }

    @Override
    public RestResponse<Void> preempt(@RequestBody PreemptDto param){
        return channelInventoryApi.preempt(param);
    }

    /**
     * Retried up to 10 attempts on WarehouseAbleException with a jittered back-off starting near
     * 500 ms and capped at 6000 ms, but without a lock, so concurrent releases for the same source
     * number are not serialized here.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> releasePreempt(@RequestBody ReleasePreemptDto param){
        return channelInventoryApi.releasePreempt(param);
    }
}
