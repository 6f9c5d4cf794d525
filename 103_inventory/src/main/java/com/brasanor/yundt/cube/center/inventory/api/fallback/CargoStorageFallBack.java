/*
 * Implements the cargo storage and storage check config interfaces, both query and command sides,
 * in one Spring component. Each method ignores its arguments and throws BizException saying the
 * inventory center service is not enabled. Callers therefore get an exception rather than a
 * RestResponse carrying an error. A bean of this class can be injected for any of the four
 * interface types.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.ICargoStorageApi;
import com.brasanor.yundt.cube.center.inventory.api.IStorageCheckConfigApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStoragePreemptConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageRestReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageCheckConfigModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageCheckConfigReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.UpdateStorageSynNumReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckConfigRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoStorageQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageCheckConfigQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Component
public class CargoStorageFallBack implements ICargoStorageApi, ICargoStorageQueryApi, IStorageCheckConfigApi, IStorageCheckConfigQueryApi {
    @Override
    public RestResponse<Long> addStorageCheckConfig(@Valid @RequestBody StorageCheckConfigReqDto dto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> updateStorageCheckConfig(@NotNull(message = "id不能为空")@PathVariable("id") Long id, @Valid @RequestBody StorageCheckConfigModifyReqDto dto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * instanceId and tenantId carry no binding annotations here and are never read, because the
     * method throws first.
     */
    @Override
    public RestResponse<StorageCheckConfigRespDto> queryById(@PathVariable("id") Long id, Long instanceId, Long tenantId) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * pageNum and pageSize are neither defaulted nor checked here; a null page size reaches the
     * same throw.
     */
    @Override
    public RestResponse<PageInfo<StorageCheckConfigRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * cargoStorageReqDto is never read, so the call fails before any storage data is touched.
     */
    @Override
    public RestResponse<Void> subCargoStorage(@RequestBody CargoStorageCreateReqDto cargoStorageReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> modifyCargoStorage(@PathVariable("id") Long id, @RequestBody CargoStorageUpdateReqDto cargoStorageUpdateReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> resetCargoStorage(@RequestBody CargoStorageRestReqDto cargoStorageRestReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Void> coverCargoStorage(@RequestBody StorageAdjustCoverReqDto reqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Confirming a preempt fails the same way as the query methods, so callers must handle
     * BizException here too.
     */
    @Override
    public RestResponse<Void> confirmPreempt(@RequestBody CargoStoragePreemptConfirmReqDto reqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The list is never examined, so an empty or null list gets the same BizException as a
     * populated one.
     */
    @Override
    public RestResponse<Void> updateStorageSynNum(@RequestBody List<UpdateStorageSynNumReqDto> reqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The body-based queryCargoStorageExt and the filter-string queryCargoStorage below fail
     * identically.
     */
    @Override
    public RestResponse<CargoStorageQueryRespDto> queryCargoStorageExt(@RequestBody CargoStorageQueryReqDto cargoStorageQueryReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<CargoStorageQueryRespDto> queryCargoStorage(@RequestParam("filter") String filter) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The annotation defaults of 1 for pageNum and 10 for pageSize are never used, because the
     * body throws before reading either parameter.
     */
    @Override
    public RestResponse<PageInfo<CargoStorageDetailQueryRespDto>> queryCargoStorageDetail(@RequestParam("filter") String filter,
                                                                              @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                              @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // This message matches every other method in these classes, so it alone does not show
        // which call failed; the stack trace does.
        throw new BizException("未开启库存中心服务");
    }
}
