/*
 * Declares the Feign client for the channel-inventory endpoints under /v1/channelInventory. These
 * cover recomputing channel stock from virtual-warehouse changes, summary and item queries, paged
 * cargo listings, and preempt and release calls. Each method is a remote HTTP call whose result
 * comes back wrapped in RestResponse. The service name comes from a property with a built-in
 * default. The url property defaults to empty, so unless it is set the client resolves the service
 * by name. The contextId keeps this client's bean apart from the other clients that share that
 * service name.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventoryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * <p>Title:IChannelInventoryApi.java<／p>
 * <p>Description:Remote Interface<／p>
 */
@FeignClient(value = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}",
        url = "${cis.yundt.cube.center.inventory.share.api:}",
        path = "/v1/channelInventory",
        contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IChannelInventoryApi")
@Api(tags = "B渠道仓库存表服务")
public interface IChannelInventoryApi {

    /**
     * The path initByChannelInventoryChange picks the endpoint, not the method name. The list has
     * no binding annotation, so Feign's contract sends it as the JSON request body.
     */
    @PostMapping(value = "initByChannelInventoryChange", produces = "application/json")
    @ApiOperation(value = "根据虚仓异动重算渠道仓库存", notes = "根据虚仓异动重算渠道仓库存")
    RestResponse<Void> initByVirtualInventoryChange(List<InventoryChangeReqDto> inventoryChangeReqDtoList);

    /**
     * As in the call above, the query DTO has no annotation and goes out as the request body.
     */
    @PostMapping(value = "querySummary", produces = "application/json")
    @ApiOperation(value = "查询汇总库存数量", notes = "查询汇总库存数量")
    RestResponse<InventorySummaryRespDto> querySummary(InventoryQueryReqDto inventoryQueryReqDto);

    @PostMapping(value = "preempt", produces = "application/json")
    @ApiOperation(value = "渠道仓预占", notes = "渠道仓预占")
    RestResponse<Void> preempt(@RequestBody PreemptDto reqDto);

    @PostMapping(value = "releasePreempt", produces = "application/json")
    @ApiOperation(value = "渠道仓释放预占", notes = "渠道仓释放预占")
    RestResponse<Void> releasePreempt(@RequestBody ReleasePreemptDto releasePreemptDto);

    /**
     * The id fills the path template, so id 5 becomes GET /v1/channelInventory/5.
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询渠道仓库存表", notes = "根据id查询渠道仓库存表")
    RestResponse<ChannelInventoryRespDto> queryById(@PathVariable("id") Long id);

    @PostMapping(value = "/queryByItem", produces = "application/json")
    @ApiOperation(value = "通过订单商品信息查询渠道仓库存", notes = "通过订单商品信息查询渠道仓库存")
    RestResponse<List<ChannelInventoryQueryRespDto>> queryByItem(@Validated @RequestBody ChannelInventoryQueryReqDto queryReqDto);

    /**
     * Both values travel as query parameters, and Feign repeats the key for each list element. For
     * example, cargoCodes [A1, B2] with warehouse W1 becomes
     * ?cargoCodes=A1&cargoCodes=B2&warehouseCode=W1. The wire name is warehouseCode even though
     * the Java parameter is channelWarehouseCode.
     */
    @GetMapping(value = "/queryByCargoCodes", produces = "application/json")
    @ApiOperation(value = "通过订单商品列表，仓库信息查询渠道仓库存", notes = "通过订单商品列表，仓库信息查询渠道仓库存")
    RestResponse<List<ChannelInventoryRespDto>> queryByCargoCodes(@RequestParam("cargoCodes") List<String> cargoCodesList
            , @RequestParam("warehouseCode") String channelWarehouseCode);

    /**
     * The page comes back as a PageHelper PageInfo, which carries the rows together with the
     * paging totals.
     */
    @PostMapping(value = "/queryInventoryItemSku", produces = "application/json")
    @ApiOperation(value = "查询渠道仓库存商品分页", notes = "查询渠道仓库存商品分页")
    RestResponse<PageInfo<CargoStorageTotalRespDto>> queryInventoryItemSku(@Validated @RequestBody CargoStorageTotalReqDto reqDto);

}
