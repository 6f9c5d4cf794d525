/*
 * Declares the remote write operations on inventory-sharing configurations as a Spring Cloud
 * OpenFeign client, so callers invoke plain Java methods and Feign turns each call into an HTTP
 * POST under /v1/csInventoryShared on the inventory service. Records are created with add or
 * saveSharedInfo, changed with update or updateSharedInfo, and turned on or off with switchover,
 * while reads go through the separate query client on the same path. Every result comes back
 * wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySharedAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySharedInfoAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySharedSwitchoverReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySharedUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "CsInventoryShared接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csInventoryShared", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventorySharedApi {

    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsInventorySharedAddReqDto requestDto);

    /**
     * Update and delete use POST with an action segment after the id rather than PUT or DELETE, so
     * callers and any server mapping must use exactly these paths.
     */
    @PostMapping(value = "/{id}/update", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable(name = "id") Long id, @Validated @RequestBody CsInventorySharedUpdateReqDto requestDto);

    @PostMapping(value = "/{id}/delete", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable(name = "id") Long id);


    /**
     * saveSharedInfo and updateSharedInfo take the same request type; only save returns a Long.
     */
    @PostMapping(value = "/saveSharedInfo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "保存库存共享设置信息", notes = "保存库存共享设置信息")
    RestResponse<Long> saveSharedInfo(@Validated @RequestBody CsInventorySharedInfoAddReqDto reqDto);

    @PostMapping(value = "/updateSharedInfo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "更新库存共享设置信息", notes = "更新库存共享设置信息")
    RestResponse<Void> updateSharedInfo(@Validated @RequestBody CsInventorySharedInfoAddReqDto reqDto);

    @PostMapping(value = "/switchover", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "启用/禁用库存共享配置", notes = "启用/禁用库存共享配置")
    RestResponse<Void> switchover(@Validated @RequestBody CsInventorySharedSwitchoverReqDto reqDto);
}
