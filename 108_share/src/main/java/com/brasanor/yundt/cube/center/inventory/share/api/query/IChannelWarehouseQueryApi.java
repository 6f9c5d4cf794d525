/*
 * Declares a Spring Cloud OpenFeign client for the channel warehouse endpoints of the inventory
 * share service, so callers can invoke remote HTTP operations as plain Java methods. The service
 * name comes from a property with a fixed default. The empty default URL leaves routing to
 * name-based lookup. Every method path is appended to the /v1/channelWarehouse prefix. Lookups by
 * id, channel code or warehouse code return one RestResponse-wrapped record, while the page, batch
 * and Redis methods return pages, lists or maps.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.basics.CsInventorySourceDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId must differ from the other clients in this package because they all resolve to the
 * same service name; it keeps each client's Spring bean and configuration separate.
 */
@Api(tags = "渠道仓服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path =
        "/v1/channelWarehouse", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube" +
        "-center-inventory-share-api-query-IChannelWarehouseQueryApi")
public interface IChannelWarehouseQueryApi {

    /**
     * The id is written into the path, so id 42 calls GET
     * /v1/channelWarehouse/42/queryByPrimaryKey.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<ChannelWarehouseRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id);

    /**
     * channelCode is sent as a required query string parameter rather than as a path segment.
     */
    @GetMapping(value = "/queryByChannelCode", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据channelCode查询渠道仓信息", notes = "根据channelCode查询渠道仓信息")
    RestResponse<ChannelWarehouseRespDto> queryByChannelCode(@RequestParam("channelCode") String channelCode);

    /**
     * The path variable is bound by the explicit name warehouseCode, so the Java parameter name
     * has no effect on the request URL.
     */
    @GetMapping(value = "/{warehouseCode}/queryByWarehouseCode", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据仓库编码查询详情", notes = "根据仓库编码查询详情")
    RestResponse<ChannelWarehouseRespDto> queryByWarehouseCode(@PathVariable(value = "warehouseCode") String channelCode);

    /**
     * The answer is a Boolean inside the RestResponse wrapper rather than a record, so callers
     * must unwrap it before branching.
     */
    @GetMapping(value = "/checkWarehouseCode", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "确定仓库编码是否可用", notes = "确定仓库编码是否可用")
    RestResponse<Boolean> checkWarehouseCode(@RequestParam("warehouseCode") String warehouseCode);

    /**
     * Although it is typed Long, the value is sent as the warehouseCode query parameter, the same
     * name the String-typed check above uses.
     */
    @GetMapping(value = "/checkChannelWarehouseOverall", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询是否存在渠道总仓", notes = "查询是否存在渠道总仓")
    RestResponse<Boolean> checkChannelWarehouseOverall(@RequestParam("warehouseCode") Long warehouseCode);

    /**
     * The query object travels as a JSON request body, and the PageHelper PageInfo in the response
     * carries both the page rows and the paging totals.
     */
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<ChannelWarehousePageRespDto>> queryByPage(@Validated @RequestBody ChannelWarehouseQueryDto queryDto);

    /**
     * 清除渠道仓供货关系配置Redis
     *
     * @param warehouseCode 仓库编码
     */
    @PostMapping(value = "/cleanSourceRedis", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "清除渠道仓供货关系配置Redis", notes = "清除渠道仓供货关系配置Redis")
    RestResponse<Void> cleanSourceRedis(@RequestParam("warehouseCode") String warehouseCode);

    /**
     * 读取渠道仓供货关系配置Redis
     *
     * @param warehouseCode 仓库编码
     * @param cargoCode 货品编码
     * @param warehouseClassify 仓库分类
     * @return 供货关系配置列表
     */
    @PostMapping(value = "/readSourceRedis", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "读取渠道仓供货关系配置Redis", notes = "读取渠道仓供货关系配置Redis")
    RestResponse<List<CsInventorySourceDto>> readSourceRedis(@RequestParam("warehouseCode") String warehouseCode,
                                                             @RequestParam("cargoCode") String cargoCode,
                                                             @RequestParam("warehouseClassify") String warehouseClassify);
    
    /**
     * 根据渠道仓编码查询信息 (包含可以查询到的逻辑仓, 订单渠道)
     */
    @PostMapping(value = "/queryByCodes", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据渠道仓编码查询信息 (包含可以查询到的逻辑仓, 订单渠道)", notes = "根据渠道仓编码查询信息 (包含可以查询到的逻辑仓, 订单渠道)")
    RestResponse<List<ChannelWarehouseRespDto>> queryByCodes(@Validated @RequestBody Set<String> codes);

    /**
     * The codes are posted as a JSON array, and because a Set is used, duplicates are gone before
     * sending; the result groups channel warehouse lists under String keys.
     */
    @PostMapping(value = "/queryByLogicWarehouseCodes", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据逻辑仓编码查询渠道仓列表", notes = "根据逻辑仓编码查询渠道仓列表")
    RestResponse<Map<String, List<ChannelWarehouseRespDto>>> queryByLogicWarehouseCodes(@RequestBody Set<String> logicWarehouseCodes);

}
