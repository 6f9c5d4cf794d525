/*
 * Declares a Spring Cloud OpenFeign client for the inventory service's warehouse endpoints under
 * /v1/warehouse/ext. The service name comes from a configuration placeholder that falls back to a
 * default, and the url placeholder falls back to empty, in which case Feign resolves the service
 * by name. Each method maps to one HTTP endpoint and wraps its result in RestResponse, as a single
 * detail, a list, a PageInfo page or, for the channel export, a String. The methods share no state
 * and need no particular call order.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.WarehouseExtDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.WarehouseExtQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.WarehouseExtRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.WarehouseRealTimeRespVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓库表 api
 * </p>
 *
 */
@Api(tags = "仓库服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        contextId = "com-mj-center-inventory-api-query-IWarehouseExtQueryApi",
        path = "/v1/warehouse/ext",
        url = "${brasanor.yundt.cube.center.inventory:}")
public interface IWarehouseExtQueryApi {

    /**
     * 根据id查询仓库表
     */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询仓库档案页面", notes = "根据id查询仓库档案页面")
    RestResponse<WarehouseExtRespDto> queryById(@PathVariable("id") Long id);


    /**
     * Unlike the transfer-order page query, no separate pageNum or pageSize parameters are
     * declared, so any paging criteria travel inside the query object alone.
     */
    @GetMapping(value = {"/warehouseExtPage"})
    @ApiOperation(value = "查看仓库列表", notes = "查看仓库列表")
    RestResponse<PageInfo<WarehouseExtRespDto>> queryWarehouseExtByPage(@ModelAttribute WarehouseExtQueryReqDto query);

    /**
     * The path segment starts with a capital W, and Spring path matching is case-sensitive by
     * default, so it must match the server mapping exactly.
     */
    @GetMapping(value = {"/WarehouseExtByCode"})
    @ApiOperation(value = "查看仓库详情", notes = "查看仓库详情" )
    RestResponse<WarehouseExtDetailRespDto> queryWarehouseExtByCode(@RequestParam("warehouseCode") String warehouseCode);

    /**
     * The codes travel as a JSON array in a POST body rather than in the query string, which is
     * why this lookup uses POST.
     */
    @PostMapping("/queryWarehouseExtByCodes")
    @ApiOperation(value = "根据仓库编码集合查询仓库", notes = "根据仓库编码集合查询仓库" )
    RestResponse<List<WarehouseExtRespDto>> queryWarehouseExtByCodes(@RequestBody List<String> warehouseCodes);

    /**
     * Combined with the class-level path, this resolves to /v1/warehouse/ext/ext/{id}; for
     * example, id 5 calls /v1/warehouse/ext/ext/5.
     */
    @GetMapping(value = {"/ext/{id}"})
    @ApiOperation(value = "查看仓库详情", notes = "查看仓库详情" )
    RestResponse<WarehouseExtDetailRespDto> queryWarehouseExtById(@PathVariable("id") Long id);

    /**
     * Resolves to /v1/warehouse/ext/ext with channelId as a required query parameter, and returns
     * one detail object rather than a list.
     */
    @GetMapping("/ext")
    @ApiOperation(value = "根据渠道id查询仓库信息", notes = "根据渠道id查询仓库信息")
    RestResponse<WarehouseExtDetailRespDto> queryWarehouseExtByChannelId(@RequestParam("channelId") Long channelId);

    /**
     * The integer type is passed through as given; the meaning of its values is decided by the
     * server.
     */
    @GetMapping(value = {"/warehouseExtType"})
    @ApiOperation(value = "查看仓库列表", notes = "查看仓库列表")
    RestResponse<List<WarehouseExtRespDto>> queryWarehouseExtListByType(@RequestParam("type") Integer type);

    @GetMapping(value = {"/warehouseExtOwnership"})
    @ApiOperation(value = "根据仓库所有权查询仓库列表", notes = "根据仓库所有权查询仓库列表")
    RestResponse<List<WarehouseExtRespDto>> warehouseExtOwnership(@RequestParam("ownership") Integer ownership);

    /**
     * Takes no parameters, so the server decides alone which warehouses are returned.
     */
    @GetMapping(value = {"/routeWarehouse"})
    @ApiOperation(value = "发货单，订单路由专用仓库查询", notes = "发货单，订单路由专用仓库查询")
    RestResponse<List<WarehouseExtRespDto>> queryRouteWarehouse();


    /**
     * The warehouse id goes in the path, and the required request parameter keeps the name moth as
     * declared.
     */
    @GetMapping(value = {"/queryWarehouseRealTime/{warehouseId}"})
    @ApiOperation(value = "根据查询条件查询逻辑仓库实况列表", notes = "根据查询条件查询逻辑仓库实况列表")
    RestResponse<List<WarehouseRealTimeRespVo>> queryWarehouseRealTime(@PathVariable("warehouseId") Long warehouseId, @RequestParam("moth") String moth);

    /**
     * The export result comes back as a String inside RestResponse rather than as file bytes.
     */
    @GetMapping(value = "/channelWarehouse")
    @ApiOperation(value = "渠道仓库导出", notes = "渠道仓库导出")
    RestResponse<String> channelWarehouseExport(@RequestParam(value = "channel") String channel);


    /**
     * Returns the same detail type as the lookups by code and by id, keyed here by the POS
     * terminal warehouse code.
     */
    @GetMapping(value = {"/WarehouseExtByPosCode"})
    @ApiOperation(value = "根据pos终端代码查看仓库详情", notes = "根据pos终端代码查看仓库详情" )
    RestResponse<WarehouseExtDetailRespDto> queryWarehouseExtByPosCode(@RequestParam("posWarehouseCode") String posWarehouseCode);
}
