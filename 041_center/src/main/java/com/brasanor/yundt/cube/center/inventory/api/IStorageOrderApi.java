/*
 * Declares a Feign client for inbound and outbound stock documents under /v2/storage. Documents
 * are created or modified from one StorageOrderCreateDto and audited by id with a status. Separate
 * body-only calls then handle the rest: outbound documents can be cancelled, taken out or
 * delivered, and inbound ones cancelled or taken in. The deprecated package-and-cargo call takes
 * shipping-center package details, so this client depends on that module's DTO.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.DeliverStorageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageInReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageOutReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDetailDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 总出入库表 服务类
 * </p>
 *
 */
@Api(tags = "库存中心：入库/出库服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v2/storage")
public interface IStorageOrderApi {

    @PostMapping("/add")
    @ApiOperation(value = "新增入库/出库单", notes = "同步修改数据库和缓存的总库存balance")
    RestResponse<Long> addStorageOrder(@Valid @RequestBody StorageOrderCreateDto reqDto);

    /**
     * Although it modifies, this call uses POST /modify rather than PUT, unlike the other update
     * calls in this client.
     */
    @PostMapping("/modify")
    @ApiOperation(value = "修改出入库单据", notes = "同步修改数据库和缓存的总库存balance")
    RestResponse<Void> modifyStorageOrder(@RequestBody StorageOrderCreateDto reqDto);

    /**
     * status is a required query parameter, while name is declared with required = false, so
     * callers may pass null for it.
     */
    @PutMapping(value = "/{id}/audit")
    @ApiOperation(value = "审核出入库单", notes = "审核出入库单")
    RestResponse<Void> auditStorageOrder(@PathVariable("id") Long id, @RequestParam("status")Integer status, @RequestParam(name = "name", required = false) String name);

    @PutMapping(value = "/cancel-out-storage")
    @ApiOperation(value = "取消出库单", notes = "取消出库单")
    RestResponse<Void> cancelOutStorageOrder(@RequestBody OutStorageCancelReqDto reqDto);

    @PutMapping(value = "/out-storage/out")
    @ApiOperation(value = "出库单出库", notes = "出库单出库")
    RestResponse<Void> outStorageOrder(@RequestBody OutStorageOutReqDto reqDto);

    /**
     * Delivery is the only outbound step that returns data: a list of StorageCheckRespDto wrapped
     * in RestResponse.
     */
    @PutMapping(value = "/out-storage/deliver")
    @ApiOperation(value = "出库单发货", notes = "出库单发货")
    RestResponse<List<StorageCheckRespDto>> deliverStorageOrder(@RequestBody DeliverStorageReqDto reqDto);

    @PutMapping(value = "/cancel-in-storage")
    @ApiOperation(value = "取消入库单", notes = "取消入库单")
    RestResponse<Void> cancelInStorageOrder(@RequestBody InStorageCancelReqDto reqDto);

    @PutMapping(value = "/in-storage/in")
    @ApiOperation(value = "入库单入库", notes = "入库单入库")
    RestResponse<Void> inStorageOrder(@RequestBody InStorageInReqDto reqDto);

    @PostMapping(value = "/package/cargo")
    @ApiOperation(value = "通过包裹和货品新增出库单", notes = "通过包裹和货品新增出库单")
    @Deprecated
    RestResponse<Long> addStorageOrderByPackageAndCargo(@RequestBody List<PackageDetailDto> packageDetailList);


}
