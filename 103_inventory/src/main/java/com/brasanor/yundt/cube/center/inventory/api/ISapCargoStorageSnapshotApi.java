/*
 * Declares the OpenFeign client for the SAP cargo storage snapshot endpoints under
 * /v1/sap/snapshot, using the same service name and optional url properties as the other inventory
 * clients. It offers single add, modify and remove calls, plus a batch add that posts a whole list
 * in one request. Each call returns a RestResponse wrapper: a Long for a single add, an Integer
 * for the batch add, and no body otherwise.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.SapCargoStorageSnapshotReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>sap货品库存快照信息API 服务类</p>
 */
@Api(tags = "sap货品库存快照服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-ISapCargoStorageSnapshotApi", path = "/v1/sap/snapshot", url = "${brasanor.yundt.cube.center.inventory:}")
public interface ISapCargoStorageSnapshotApi {

    /**
     * <p>
     * 新增sap货品库存快照信息接口
     * </p>
     * @param sapCargoStorageSnapshotReqDto 新增对象
     * @return
     */
    @PostMapping(value="")
    @ApiOperation(value = "新增sap货品库存快照", notes = "新增sap货品库存快照")
    RestResponse<Long> addSapCargoStorageSnapshot(@RequestBody SapCargoStorageSnapshotReqDto sapCargoStorageSnapshotReqDto);

    /**
     * <p>
     * 修改sap货品库存快照信息接口
     * </p>
     * @param sapCargoStorageSnapshotReqDto 修改对象
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改sap货品库存快照", notes = "修改sap货品库存快照")
    RestResponse<Void> modifySapCargoStorageSnapshot(@RequestBody SapCargoStorageSnapshotReqDto sapCargoStorageSnapshotReqDto);

    /**
     * <p>
     * 删除sap货品库存快照信息接口
     * </p>
     * @param ids id
     * @return
     */

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除sap货品库存快照", notes = "删除sap货品库存快照")
    RestResponse<Void> removeSapCargoStorageSnapshot(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


    /**
     * The batch call sends the list as one JSON array body to
     * /v1/sap/snapshot/batchAddSapCargoStorageSnapshot and returns an Integer instead of a
     * generated id. Its Swagger title and notes match the single add above, so the generated API
     * docs list two operations with the same name that differ only by path and body shape.
     */
    @PostMapping(value="/batchAddSapCargoStorageSnapshot")
    @ApiOperation(value = "新增sap货品库存快照", notes = "新增sap货品库存快照")
    RestResponse<Integer> batchAddSapCargoStorageSnapshot(@RequestBody List<SapCargoStorageSnapshotReqDto> sapCargoStorageSnapshotReqDtos);
}
