/*
 * Declares the read-side Feign client for warehouse records, sharing the /v1/warehouse/ext base
 * path with the write client. It looks warehouses up by id, code, code list, channel id or POS
 * code, lists them by type, ownership or routing use, pages through them, reports real-time
 * figures per logical warehouse and month, and exports by channel. Every call returns a
 * RestResponse around a DTO, a list, a page or a string.
 */
package com.brasanor.yundt.cube.center.inventory.api.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.WarehouseExtQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.WarehouseExtDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.WarehouseExtRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.WarehouseRealTimeRespVo;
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
 * No contextId is set, so the service name also serves as this client's context id.
 */
@Api(tags = "仓库服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/warehouse/ext", url = "${yundt.cube.center.inventory.api:}")
public interface IWarehouseExtQueryApi {

    /**
     * GET /{id} returns a WarehouseExtRespDto, while GET /ext/{id} returns a
     * WarehouseExtDetailRespDto for the same id.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询仓库档案页面", notes = "根据id查询仓库档案页面")
    RestResponse<WarehouseExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Paging returns a PageInfo, unlike the type, ownership and routing endpoints below that
     * return plain lists.
     */
    @GetMapping(value = "/warehouseExtPage")
    @ApiOperation(value = "查看仓库列表", notes = "查看仓库列表")
    RestResponse<PageInfo<WarehouseExtRespDto>> queryWarehouseExtByPage(@ModelAttribute WarehouseExtQueryReqDto warehouseExtQueryReqDto);

    @GetMapping(value = "/WarehouseExtByCode")
    @ApiOperation(value = "查看仓库详情", notes = "查看仓库详情")
    RestResponse<WarehouseExtDetailRespDto> queryWarehouseExtByCode(@RequestParam("warehouseCode") String warehouseCode);

    /**
     * The code list goes in a POST body rather than in query parameters, and the reply is a plain
     * list of WarehouseExtRespDto.
     */
    @PostMapping("/queryWarehouseExtByCodes")
    @ApiOperation(value = "根据仓库编码集合查询仓库", notes = "根据仓库编码集合查询仓库")
    RestResponse<List<WarehouseExtRespDto>> queryWarehouseExtByCodes(@RequestBody List<String> warehouseCodes);

    @GetMapping(value = "/ext/{id}")
    @ApiOperation(value = "查看仓库详情", notes = "查看仓库详情")
    RestResponse<WarehouseExtDetailRespDto> queryWarehouseExtById(@PathVariable("id") Long id);

    /**
     * This maps to GET /ext with a required channelId query parameter, distinct from GET
     * /ext/{id}, which takes the id from the path.
     */
    @GetMapping(value = "/ext")
    @ApiOperation(value = "根据渠道id查询仓库信息", notes = "根据渠道id查询仓库信息")
    RestResponse<WarehouseExtDetailRespDto> queryWarehouseExtByChannelId(@RequestParam(value = "channelId") Long channelId);

    @GetMapping(value = "/warehouseExtType")
    @ApiOperation(value = "查看仓库列表", notes = "查看仓库列表")
    RestResponse<List<WarehouseExtRespDto>> queryWarehouseExtListByType(@RequestParam("type") Integer type);

    @GetMapping(value = "/warehouseExtOwnership")
    @ApiOperation(value = "根据仓库所有权查询仓库列表", notes = "根据仓库所有权查询仓库列表")
    RestResponse<List<WarehouseExtRespDto>> warehouseExtOwnership(@RequestParam("ownership") Integer ownership);

    /**
     * Takes no parameters, so which warehouses qualify for routing is decided by the service.
     */
    @GetMapping(value = "/routeWarehouse")
    @ApiOperation(value = "发货单，订单路由专用仓库查询", notes = "发货单，订单路由专用仓库查询")
    RestResponse<List<WarehouseExtRespDto>> queryRouteWarehouse();

    /**
     * The Java parameter month is sent under the request key moth, and the warehouse id travels in
     * the path.
     */
    @GetMapping(value = "/queryWarehouseRealTime/{warehouseId}")
    @ApiOperation(value = "根据查询条件查询逻辑仓库实况列表", notes = "根据查询条件查询逻辑仓库实况列表")
    RestResponse<List<WarehouseRealTimeRespVo>> queryWarehouseRealTime(@PathVariable("warehouseId") Long warehouseId,
                                                                       @RequestParam("moth") String month);

    /**
     * The export result comes back as a String payload for the given channel.
     */
    @GetMapping(value = "/channelWarehouse")
    @ApiOperation(value = "渠道仓库导出", notes = "渠道仓库导出")
    RestResponse<String> channelWarehouseExport(@RequestParam("channel") String channel);

    @GetMapping(value = "/WarehouseExtByPosCode")
    @ApiOperation(value = "根据pos终端代码查看仓库详情", notes = "根据pos终端代码查看仓库详情")
    RestResponse<WarehouseExtDetailRespDto> queryWarehouseExtByPosCode(@RequestParam("posWarehouseCode") String posWarehouseCode);
}
