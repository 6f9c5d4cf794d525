/*
 * Declares an OpenFeign client for distribution records at /v1/itemDistribute. It covers monthly
 * summaries per logical warehouse, inbound storage orders of the finished goods warehouse that are
 * not yet distributed, distribution details per storage order, and import of distribution data
 * from a file url. Each method is a GET whose response is wrapped in RestResponse, and paged
 * results come back as PageInfo.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.ItemDistributeRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.StorageOrderExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "分货记录服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-query-IItemDistributeQueryApi", path = "/v1/itemDistribute", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IItemDistributeQueryApi {

    /**
     * The id in the path is a warehouse id, and reportMonth is a required query string passed
     * through as given, so both must be supplied.
     */
    @ApiOperation(value = "根据id查询分货记录", notes = "根据id查询分货记录")
    @GetMapping(value = "/queryDetail/{warehouseId}")
    RestResponse<ItemDistributeRespDto> queryDetail(@PathVariable("warehouseId") Long warehouseId, @RequestParam("reportMonth") String reportMonth);

    /**
     * No warehouse is given here, unlike queryDetail, so the one response covers all logical
     * warehouses for the month.
     */
    @ApiOperation(value = "根据月份查询所有逻辑仓分货汇总数据", notes = "根据月份查询所有逻辑仓分货汇总数据")
    @GetMapping(value = "/queryByReportMonth")
    RestResponse<ItemDistributeRespDto> queryByReportMonth(@RequestParam("reportMonth") String reportMonth);

    /**
     * warehouseId is an optional String here rather than a Long; when it is null, Feign leaves it
     * out of the query.
     */
    @ApiOperation(value = "成品仓未分货入库单据分页数据", notes = "查询成品仓未分货入库单据分页数据，")
    @GetMapping(value = "/queryByStorageOrderPage")
    RestResponse<PageInfo<StorageOrderExtRespDto>> queryByStorageOrderPage(@RequestParam(value = "warehouseId",required = false) String warehouseId, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @ApiOperation(value = "分货详情数据", notes = "分货详情数据")
    @GetMapping(value = "/queryByStorageOrderDetail/{storageOrderId}")
    RestResponse<ItemDistributeRespDto> queryByStorageOrderDetail(@PathVariable("storageOrderId") Long storageOrderId);
    /**
     * The file location travels as the url query parameter of a GET, so Feign percent-encodes it,
     * while the storage order id goes in the path.
     */
    @ApiOperation(value = "根据入库单id解析导入的分货数据", notes = "根据入库单id解析导入的分货数据")
    @GetMapping(value = "/import/{storageOrderId}")
    RestResponse<ItemDistributeRespDto> importData(@PathVariable("storageOrderId") Long storageOrderId,@RequestParam("url") String url);

    @ApiOperation(value = "根据id查询分货记录", notes = "根据id查询分货记录")
    @GetMapping(value = "/{id}")
    RestResponse<ItemDistributeRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter is required and, per the notes, is a serialized ItemDistributeReqDto; page defaults
     * are 1 and 10.
     */
    @ApiOperation(value = "分货记录分页数据", notes = "根据filter查询条件查询分货记录数据，filter=ItemDistributeReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ItemDistributeRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
