/*
 * Declares a Feign client for cargo stock operations under /v2/cargo/storage: deduction, update,
 * cache rebuild, stock cover, preempt confirmation and updates to synced counts. Each call sends a
 * JSON body and returns no payload. Deduction and update mark their DTOs @Valid so they can be
 * bean-validated. The synced-count update takes a list, so several entries go in one request as a
 * JSON array.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStoragePreemptConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageRestReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.UpdateStorageSynNumReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "库存中心：货品库存服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}",
    path = "/v2/cargo/storage")
public interface ICargoStorageApi {

    /**
     * The empty mapping value places deduction at the base path itself, so a POST to
     * /v2/cargo/storage deducts stock.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "货品库存扣减", notes = "先扣减缓存的货品库存，然后发送MQ异步扣减数据库的库存")
    RestResponse<Void> subCargoStorage(@Valid @RequestBody CargoStorageCreateReqDto reqDto);

    /**
     * What the id refers to depends on which body field is filled. Callers must pass the id that
     * matches the field they set.
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "货品库存更新", notes = "如果CargoStorageUpdateReqDto.groupId不为空，id是货品库存表的主键id，更新货品库表的分组id\n"
            + "如果CargoStorageUpdateReqDto.status不为空，id是库存变更日志表的主键id，更新库存变更日志的状态")
    RestResponse<Void> modifyCargoStorage(@NotNull(message = "id不能为空") @PathVariable(value = "id") Long id,
        @Valid @RequestBody CargoStorageUpdateReqDto reqDto);

    /**
     * Cache entries that already exist are left as they are, so this call only fills gaps and
     * cannot correct stale values.
     */
    @PostMapping(value = "/rest")
    @ApiOperation(value = "重新计算redis中的货品缓存数据，如果缓存数据存在则不更新", notes = "避免出现redis数据被清空查询不到缓存的情况")
    RestResponse<Void> resetCargoStorage(@RequestBody CargoStorageRestReqDto reqDto);

    /**
     * @param reqDto 库存覆盖
     */
    @PostMapping(value = "/cover")
    @ApiOperation(value="库存覆盖")
    RestResponse<Void> coverCargoStorage(@RequestBody StorageAdjustCoverReqDto reqDto);

    /**
     * @param reqDto 确认
     */
    @PostMapping(value = "/confirm")
    @ApiOperation(value="确认")
    RestResponse<Void> confirmPreempt(@RequestBody CargoStoragePreemptConfirmReqDto reqDto);

    /**
     * 更新营销云同步过来的数量
     * @param reqDto 更新库存
     */
    @PostMapping(value = "/update/syn/num")
    @ApiOperation(value="更新营销云同步过来的数量")
    RestResponse<Void> updateStorageSynNum(@RequestBody List<UpdateStorageSynNumReqDto> reqDto);

}
