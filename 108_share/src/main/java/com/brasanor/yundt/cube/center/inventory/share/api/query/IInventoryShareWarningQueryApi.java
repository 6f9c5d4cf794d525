/*
 * Declares an OpenFeign client for reading inventory warning settings from the inventory share
 * service under /v1/inventoryShareWarning, by id or as a page. Results arrive wrapped in
 * RestResponse, with pages as PageHelper PageInfo.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventoryShareWarningRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this client's bean separate from the other clients bound to the same service
 * name.
 */
@Api(tags = "库存预警设置服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path =
        "/v1/inventoryShareWarning", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt" +
        "-cube-center-inventory-share-api-query-IInventoryShareWarningQueryApi")
public interface IInventoryShareWarningQueryApi {

    /**
     * The id becomes the last path segment, so id 5 calls GET /v1/inventoryShareWarning/5.
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询库存预警设置", notes = "根据id查询库存预警设置")
    RestResponse<InventoryShareWarningRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * All criteria travel as one filter query string. pageNum and pageSize are optional and are
     * declared with defaults of 1 and 10, so pageNum 3 with pageSize 10 asks for rows 21 to 30.
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存预警设置分页数据", notes = "根据filter查询条件查询库存预警设置数据，filter=InventoryShareWarningReqDto")
    RestResponse<PageInfo<InventoryShareWarningRespDto>> queryByPage(@RequestParam(value =
            "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name =
            "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
