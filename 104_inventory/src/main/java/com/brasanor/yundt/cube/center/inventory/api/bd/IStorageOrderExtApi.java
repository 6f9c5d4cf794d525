package com.brasanor.yundt.cube.center.inventory.api.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.SapStorageOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderCaiNiaoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.CallbackRespDto;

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
 * <p>出入库单据服务</p>
 *
 */
@Api(tags = "出入库单据服务")
@FeignClient(value = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/storage/ext", url = "${yundt.cube.center.inventory.api:}")
public interface IStorageOrderExtApi {

    /**
     * 新增出入库单据
     *
     * @param reqDto 出入库单据新增dto
     * @return rtnMsg
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增出入库单据", notes = "新增出入库单据")
    RestResponse<Long> addStorageOrderExt(@RequestBody @Validated StorageOrderAddReqDto reqDto);

    /**
     * 新增出入库单据
     *
     * @param reqDto 出入库单据新增dto
     * @return rtnMsg
     */
    @PostMapping(value = "/sync")
    @ApiOperation(value = "新增出入库单据", notes = "新增出入库单据")
    RestResponse<Long> addStorageOrderSyncExt(@RequestBody @Validated StorageOrderAddReqDto reqDto);

    /**
     * 批量新增出入库单据
     *
     * @param reqDtoList 出入库单据新增dto
     * @return rtnMsg
     */
    @PostMapping(value = "/sync/list")
    @ApiOperation(value = "批量新增出入库单据", notes = "批量新增出入库单据")
    RestResponse<Void> addStorageOrderSyncList(@RequestBody @Validated List<@Valid StorageOrderAddReqDto> reqDtoList);

    /**
     * 新增包材出库单据
     *
     * @param reqDto 出入库单据新增dto
     * @return rtnMsg
     */
    @PostMapping(value = "/packing/out")
    @ApiOperation(value = "新增包材出库单据", notes = "新增包材出库单据")
    RestResponse<Long> addPackingStorageOrder(@RequestBody @Validated StorageOrderAddReqDto reqDto);

    /**
     * 修改出入库单据
     *
     * @param reqDto 出入库单据修改dto
     * @return rtnMsg
     */
    @PutMapping("")
    @ApiOperation(value = "修改出入库单据", notes = "修改出入库单据")
    RestResponse<Void> modifyStorageOrderExt(@RequestBody StorageOrderExtReqDto reqDto);

    /**
     * 删除出入库单据
     *
     * @param ids        ID集合
     * @param instanceId 实例id
     * @return RestResponse<Void>
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除出入库单据", notes = "删除出入库单据")
    RestResponse<Void> removeStorageOrderExt(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * WMS回传物流信息
     *
     * @param reqDto 出入库单据修改dto
     * @return rtnMsg
     */
    @PutMapping(value = "/returnLogisticsInfo")
    @ApiOperation(value = "WMS回传物流信息", notes = "WMS回传物流信息")
    RestResponse<Void> returnLogisticsInfo(@RequestBody StorageOrderExtReqDto reqDto);

    /**
     * sap新增出入库结果单单据并更新库存
     *
     * @param reqDtoList sap出入库单据新增dto
     * @return rtnMsg
     */
    @PostMapping(value = "/sap/addStorageOrder")
    @ApiOperation(value = "sap新增出入库结果单单据并更新库存", notes = "sap新增出入库结果单单据并更新库存")
    RestResponse<Void> sapAddStorageOrder(@RequestBody List<SapStorageOrderAddReqDto> reqDtoList);

    /**
     * 新增调拨差异入库单据
     *
     * @param reqDto 出入库单据新增dto
     * @return rtnMsg
     */
    @PostMapping("/addDifferenceInStorageOrder")
    @ApiOperation(value = "新增调拨差异入库单据", notes = "新增调拨差异入库单据, 不做库存扣减逻辑")
    RestResponse<Long> addDifferenceInStorageOrder(@RequestBody StorageOrderAddReqDto reqDto);

    /**
     * 调整出入库单据(差异调整)
     *
     * @param reqDto 出入库单据新增dto
     * @return rtnMsg
     */
    @PostMapping("/adjustStorageOrderDifference")
    @ApiOperation(value = "调整出入库单据(差异调整)", notes = "调整出入库单据(差异调整)")
    RestResponse<Void> adjustStorageOrderDifference(@RequestBody @Validated StorageOrderAddReqDto reqDto);

    /**
     * 菜鸟回调
     *
     * @param reqDto 菜鸟回调dto
     * @return 回调结果
     */
    @PostMapping("/cainiao/callback")
    @ApiOperation(value = "菜鸟回调", notes = "菜鸟回调")
    RestResponse<CallbackRespDto> callback(@RequestBody @Validated StorageOrderCaiNiaoReqDto reqDto);
}
