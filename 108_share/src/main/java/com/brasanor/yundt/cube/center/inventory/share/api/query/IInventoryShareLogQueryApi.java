/*
 * Declares an OpenFeign client that reads inventory log records from the inventory share service
 * under the /v1/inventoryShareLog prefix, either one record by id or a filtered page. Both calls
 * return the remote result wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventoryShareLogPageReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventoryShareLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The distinct contextId lets this client coexist with the other clients that resolve to the same
 * service name.
 */
@Api(tags = "库存流水表服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path =
        "/v1/inventoryShareLog", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt" +
        "-cube-center-inventory-share-api-query-IInventoryShareLogQueryApi")
public interface IInventoryShareLogQueryApi {

    /**
     * For id 7 the call becomes GET /v1/inventoryShareLog/7.
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询库存流水表", notes = "根据id查询库存流水表")
    RestResponse<InventoryShareLogRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Unlike the filter-string page methods of the sibling clients, the criteria here go as a JSON
     * body in a POST, and the reply is a PageHelper PageInfo.
     */
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据条件查询分页数据", notes = "根据条件查询分页数据")
    RestResponse<PageInfo<InventoryShareLogRespDto>> queryByPage(@Validated @RequestBody InventoryShareLogPageReqDto pageReqDto);
}
