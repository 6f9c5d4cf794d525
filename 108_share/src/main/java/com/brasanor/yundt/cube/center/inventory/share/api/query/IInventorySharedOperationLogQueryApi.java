/*
 * Declares an OpenFeign client for the operation log of inventory share configurations, served
 * under /v1/inventorySharedOperationLog. It offers a single lookup by id and a filtered page, each
 * wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedOperationLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * A contextId unique among the clients that share this service name keeps their Spring beans and
 * settings from colliding.
 */
@Api(tags = "库存共享配置的操作日志服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path =
        "/v1/inventorySharedOperationLog", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor" +
        "-yundt-cube-center-inventory-share-api-query-IInventorySharedOperationLogQueryApi")
public interface IInventorySharedOperationLogQueryApi {

    /**
     * With id 9 the request is GET /v1/inventorySharedOperationLog/9.
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询库存共享配置的操作日志", notes = "根据id查询库存共享配置的操作日志")
    RestResponse<InventorySharedOperationLogRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Conditions are packed into the single filter query parameter. pageNum and pageSize may be
     * omitted and then default to 1 and 10, so the first ten matching log entries come back.
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存共享配置的操作日志分页数据", notes = "根据filter查询条件查询库存共享配置的操作日志数据，filter=InventorySharedOperationLogReqDto")
    RestResponse<PageInfo<InventorySharedOperationLogRespDto>> queryByPage(@RequestParam(value =
            "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name =
            "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
