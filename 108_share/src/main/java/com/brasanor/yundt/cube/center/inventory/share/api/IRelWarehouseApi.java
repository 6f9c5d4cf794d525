/*
 * Declares an OpenFeign client for warehouse relation records under /v1/relWarehouse on the shared
 * inventory service. Unlike the sibling clients, it updates through a POST to /{id}/update rather
 * than a PUT. It offers two removal routes: a batch DELETE keyed by an ids string with instanceId,
 * and a POST to /{id}/delete for one record.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelVirtualWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "仓库关联关系表服务")
@FeignClient(value = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/relWarehouse", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IRelWarehouseApi")
public interface IRelWarehouseApi {
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@RequestBody @Validated RelVirtualWarehouseAddReqDto reqDto);
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @RequestBody @Validated RelWarehouseUpdateReqDto reqDto);

    @DeleteMapping(value = "/{ids}", produces = "application/json")
    @ApiOperation(value = "删除仓库关联关系表", notes = "删除仓库关联关系表")
    RestResponse<Void> removeRelWarehouse(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


    /**
     * Single-record removal needs only the numeric id in the path, and no instanceId is sent,
     * unlike removeRelWarehouse.
     */
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);
}
