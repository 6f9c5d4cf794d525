/*
 * Declares an OpenFeign client for inventory share configurations under /v1/inventoryShared in the
 * inventory share service. A configuration can be read by id or paged through with a filter
 * string. It can also be matched against an inventory change: that call posts an
 * InventoryChangeReqDto as a JSON body and receives a list of ShareConfigDto supply
 * configurations. Every result is wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventoryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareConfigDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId separates this client's bean from the other clients that resolve to the same service
 * name.
 */
@Api(tags = "库存共享配置服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path =
        "/v1/inventoryShared", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt" +
        "-cube-center-inventory-share-api-query-IInventorySharedQueryApi")
public interface IInventorySharedQueryApi {

    /**
     * For id 3 the call becomes GET /v1/inventoryShared/3.
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询库存共享配置", notes = "根据id查询库存共享配置")
    RestResponse<InventorySharedRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Criteria travel as the filter query string. Omitting pageNum and pageSize gives their
     * declared defaults of 1 and 10, while pageNum 4 with pageSize 10 covers rows 31 to 40.
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存共享配置分页数据", notes = "根据filter查询条件查询库存共享配置数据，filter=InventorySharedReqDto")
    RestResponse<PageInfo<InventorySharedRespDto>> queryByPage(@RequestParam(value =
            "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name =
            "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * <p>库存异动查询供货配置</p>
     */
    @PostMapping(value = "/queryByInventoryChange",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存异动查询供货配置",notes = "库存异动查询供货配置")
    RestResponse<List<ShareConfigDto>> queryByInventoryChange(@Validated @RequestBody InventoryChangeReqDto reqDto);

}
