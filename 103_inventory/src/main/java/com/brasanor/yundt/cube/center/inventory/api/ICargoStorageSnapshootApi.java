package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageSnapshootReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Unlike the cargo clients, this one reads its service name from mj.center.inventory.name and its
 * url from brasanor.yundt.cube.center.inventory, without the .api suffix. Both keys must be set
 * separately to redirect it. The default name is still yundt-cube-center-inventory. Delete sends
 * ids in the path and requires instanceId.
 */
@Api(tags = "货品库存快照服务")
@FeignClient(contextId = "com-mj-center-inventory-api-ICargoStorageSnapshootApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/cargo/storage/snapshoot", url = "${brasanor.yundt.cube.center.inventory:}")
public interface ICargoStorageSnapshootApi {

    /**
     * 新增
     * @param cargoStorageSnapshootReqDto
     * @return
     */
    @ApiOperation(value = "新增货品库存快照", notes = "新增货品库存快照")
    @PostMapping(value = "")
    RestResponse<Long> addCargoStorageSnapshoot(@RequestBody CargoStorageSnapshootReqDto cargoStorageSnapshootReqDto);

    /**
     * 修改
     * @param cargoStorageSnapshootReqDto
     * @return
     */
    @ApiOperation(value = "修改货品库存快照", notes = "修改货品库存快照")
    @PutMapping(value = "")
    RestResponse<Void> modifyCargoStorageSnapshoot(@RequestBody CargoStorageSnapshootReqDto cargoStorageSnapshootReqDto);

    /**
     * 删除
     * @param ids
     * @return
     */
    @ApiOperation(value = "删除货品库存快照", notes = "删除货品库存快照")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeCargoStorageSnapshoot(@PathVariable("ids")String ids, @RequestParam("instanceId") Long instanceId);

}
