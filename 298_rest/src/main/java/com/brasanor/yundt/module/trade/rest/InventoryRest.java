/*
 * Serves the delivery-item and stock-batch HTTP endpoints under /v1/inventory. Delivery item,
 * record and logistics lookups go to the trade-module IinventoryService, and their results are
 * wrapped in a new RestResponse. queryBatch also goes to that service, but the service already
 * returns a RestResponse, so it is passed back as it is. Activity-batch and cargo-storage queries
 * go straight to ITcbjInventoryApi, and its RestResponse is returned unchanged, so any code and
 * message it sets reach the caller as they are. The controller keeps no state of its own apart
 * from the injected beans.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationBatchReqDto;
import com.brasanor.yundt.module.bitem.biz.service.IBInventoryService;
import com.brasanor.yundt.module.trade.api.IinventoryService;
import com.brasanor.yundt.module.trade.api.dto.request.order.QueryBatchReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.inventory.DeliveryItemLogisticsRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.inventory.DeliveryItemRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.inventory.DeliveryItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *<p>发货服务</p>
 **/
@Api(tags = "库存组件：发货服务")
@RestController
@RequestMapping("/v1/inventory")
public class InventoryRest {

    /**
     * Trade-side service behind the three delivery lookups and the plain batch query.
     */
    @Resource
    private IinventoryService service;

    /**
     * 注入发货依赖接口
     */
    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;

    @Resource
    private IBInventoryService inventoryService;

    /**
     * Returns the goods on one outbound delivery document, identified by the id taken from the URL
     * path.
     */
    @GetMapping(value = "/delivery/item/{id}")
    @ApiOperation(value = "根据出库单号查询发货商品", notes = "根据出库单号查询发货商品")
    public RestResponse<List<DeliveryItemRespDto>> queryDeliveryItem(@PathVariable("id") @NotNull Long id) {
        return new RestResponse<List<DeliveryItemRespDto>>(service.queryDeliveryItem(id));
    }

    /**
     * Paging falls back to pageNum 1 and pageSize 10 when the query string leaves them out, so
     * /delivery/item/record/X with no parameters asks for the first 10 records of order X.
     */
    @GetMapping(value = "/delivery/item/record/{orderNo}")
    @ApiOperation(value = "根据发货订单号查询发货记录", notes = "根据发货订单号查询发货记录")
    public RestResponse<PageInfo<DeliveryItemRecordRespDto>> queryDeliveryItemRecord(@PathVariable("orderNo") @NotNull String orderNo,
                                                                                     @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return new RestResponse<PageInfo<DeliveryItemRecordRespDto>>(service.queryDeliveryItemRecord(orderNo, pageNum, pageSize));
    }

    /**
     * Returns a single logistics DTO for the order rather than a list.
     */
    @GetMapping(value = "/delivery/item/logistics/{orderNo}")
    @ApiOperation(value = "根据发货订单号查询发货物流", notes = "根据发货订单号查询发货物流")
    public RestResponse<DeliveryItemLogisticsRespDto> queryDeliveryItemLogistics(@PathVariable("orderNo") @NotNull String orderNo) {
        return new RestResponse<DeliveryItemLogisticsRespDto>(service.queryDeliveryItemLogistics(orderNo));
    }

    /**
     * Takes a TcbjCombinationBatchReqDto body, not the trade QueryBatchReqDto, because the call
     * goes straight to the inventory API and skips the trade service.
     */
    @PostMapping(value = "/queryBatchByActivity")
    @ApiOperation(value = "库存活动批次号查询")
    @ApiImplicitParam(name = "TcbjCombinationBatchReqDto", dataType="TcbjCombinationBatchReqDto", paramType="body", required = true, value = "库存活动批次号查询")
    public RestResponse<PageInfo<CargoStorageExtDto>> queryBatchByActivity(@RequestBody  TcbjCombinationBatchReqDto queryBatchReqDto) {
        return tcbjInventoryApi.queryBatchByActivity(queryBatchReqDto);
    }

    /**
     * Same response shape as queryBatchByActivity, but the trade service builds the result from
     * the trade-module request DTO.
     */
    @PostMapping(value = "/queryBatch")
    @ApiOperation(value = "库存批次号查询")
    @ApiImplicitParam(name = "QueryBatchReqDto", dataType="QueryBatchReqDto", paramType="body", required = true, value = "库存批次号查询参数")
    public RestResponse<PageInfo<CargoStorageExtDto>> queryBatch(@RequestBody  QueryBatchReqDto queryBatchReqDto) {
        return service.queryBatch(queryBatchReqDto);
    }

    /**
     * Pages cargo stock by passing the CargoStorageDto body unchanged to the inventory API.
     */
    @PostMapping(value = "/queryCargoStorage")
    @ApiOperation(value = "分页查询货品库存")
    @ApiImplicitParam(name = "CargoStorageDto", dataType="CargoStorageDto", paramType="body", required = true, value = "分页查询货品库存")
    public RestResponse<PageInfo<CargoStorageExtDto>> queryCargoStorage(@RequestBody  CargoStorageDto cargoStorageDto) {
        return tcbjInventoryApi.queryCargoStorage(cargoStorageDto);
    }

}
