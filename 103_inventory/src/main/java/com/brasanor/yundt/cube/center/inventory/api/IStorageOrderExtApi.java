/*
 * Declares a Spring Cloud OpenFeign client for inbound and outbound storage orders under
 * /v1/storage/ext. Several create variants share StorageOrderAddReqDto and differ only in path, in
 * whether the body is validated, and in whether a Long id comes back. One variant sends a list and
 * another receives SAP-side DTOs. Modify and logistics write-back send StorageOrderExtReqDto by
 * PUT. Delete takes a path string of ids plus instanceId. The Cainiao callback is the only call
 * that returns a body DTO instead of an id or Void.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.SapStorageOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.StorageOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.StorageOrderExtReqDto;
import com.mj.center.inventory.api.dto.request.StorageOrderCaiNiaoReqDto;
import com.mj.center.inventory.api.dto.response.CallbackRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 出入库单据 服务类
 * </p>
 *
 */
@Api(tags = "出入库单据服务")
@FeignClient(contextId = "com-mj-center-inventory-api-IStorageOrderExtApi", name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/storage/ext", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IStorageOrderExtApi {

    /**
     * 新增出入库单据
     *
     * @param requestDto 出入库单据Dto
     */
    @PostMapping("")
    @ApiOperation(value = "新增出入库单据", notes = "新增出入库单据")
    RestResponse<Long> addStorageOrderExt(
            @RequestBody @Validated StorageOrderAddReqDto requestDto);

    /**
     * Uses the same DTO, validation and Long result as the plain create call, reached at /sync
     * instead. Callers choose this behavior only by which method they invoke.
     */
    @PostMapping("/sync")
    @ApiOperation(value = "新增出入库单据", notes = "新增出入库单据")
    RestResponse<Long> addStorageOrderSyncExt(
            @RequestBody @Validated StorageOrderAddReqDto requestDto);

    @PostMapping("/sync/list")
    @ApiOperation(value = "批量新增出入库单据", notes = "批量新增出入库单据")
    RestResponse<Void> addStorageOrderSyncList(
            @RequestBody @Validated List<@Valid StorageOrderAddReqDto> dtoList);

    /**
     * Takes a single StorageOrderAddReqDto, not a list, whatever its parameter name suggests. It
     * returns the new order's Long id.
     */
    @PostMapping(value = "/packing/out")
    @ApiOperation(value = "新增包材出库单据", notes = "新增包材出库单据")
    RestResponse<Long> addPackingStorageOrder(@RequestBody @Validated StorageOrderAddReqDto dtoList);

    /**
     * 修改出入库单据
     *
     * @param requestDto 出入库单据Dto
     */
    @PutMapping("")
    @ApiOperation(value = "修改出入库单据", notes = "修改出入库单据")
    RestResponse<Void> modifyStorageOrderExt(
            @RequestBody StorageOrderExtReqDto requestDto);

    /**
     * 删除出入库单据
     *
     * @param ids Long类型主键
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除出入库单据", notes = "删除出入库单据")
    RestResponse<Void> removeStorageOrderExt(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId")Long instanceId);

    /**
     * WMS回传物流信息
     */
    @PutMapping(value = "/returnLogisticsInfo")
    @ApiOperation(value = "WMS回传物流信息", notes = "WMS回传物流信息")
    RestResponse<Void> returnLogisticsInfo(@RequestBody StorageOrderExtReqDto requestDto);

    /**
     * sap新增出入库单据
     *
     * @param dtoList 新增出库单据的列表
     */
    @PostMapping(value = "/sap/addStorageOrder")
    @ApiOperation(value = "sap新增出入库单据", notes = "sap新增出入库单据")
    RestResponse<Void> sapAddStorageOrder(@RequestBody List<SapStorageOrderAddReqDto> dtoList);

    @PostMapping(value = "/addDifferenceInStorageOrder")
    @ApiOperation(value = "新增调拨差异入库单据", notes = "新增调拨差异入库单据, 不做库存扣减逻辑")
    RestResponse<Long> addDifferenceInStorageOrder(@RequestBody StorageOrderAddReqDto requestDto);

    /**
     * Reuses the create DTO with validation for a difference adjustment and returns Void, not an
     * id.
     */
    @PostMapping(value = "/adjustStorageOrderDifference")
    @ApiOperation(value = "调整出入库单据(差异调整)", notes = "调整出入库单据(差异调整)")
    RestResponse<Void> adjustStorageOrderDifference(@RequestBody @Validated StorageOrderAddReqDto requestDto);

    /**
     * 菜鸟回调
     */
    @PostMapping("/cainiao/callback")
    @ApiOperation(value = "菜鸟回调", notes = "菜鸟回调")
    RestResponse<CallbackRespDto> callback(@RequestBody @Validated StorageOrderCaiNiaoReqDto requestDto);

}
