/*
 * Handles cargo stock changes and queries under /v2/cargo/storage. Writes such as deduction,
 * modification, reset, cover, preempt confirmation and sync-quantity updates go to the
 * cargoStorageApi bean, while filtered and paged lookups go to cargoStorageQueryApi. The
 * controller adds no logic, so every response, failures included, is whatever the chosen delegate
 * returns.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.ICargoStorageApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStoragePreemptConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageRestReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.UpdateStorageSynNumReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoStorageQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/cargo/storage")
public class CargoStorageRest implements ICargoStorageApi, ICargoStorageQueryApi {

    /**
     * Injected by bean name because the controller implements ICargoStorageApi too; the name
     * selects the service rather than this class.
     */
    @Resource(name = "cargoStorageApi")
    private ICargoStorageApi cargoStorageApi;

    @Resource(name = "cargoStorageQueryApi")
    private ICargoStorageQueryApi cargoStorageQueryApi;

    @Override
    public RestResponse<Void> subCargoStorage(@RequestBody CargoStorageCreateReqDto cargoStorageReqDto){
        return cargoStorageApi.subCargoStorage(cargoStorageReqDto);
    }

    /**
     * The id from the path and the update DTO from the body are passed to the delegate as separate
     * arguments.
     */
    @Override
    public RestResponse<Void> modifyCargoStorage(@PathVariable("id") Long id, @RequestBody CargoStorageUpdateReqDto cargoStorageUpdateReqDto){
        return cargoStorageApi.modifyCargoStorage(id, cargoStorageUpdateReqDto);
    }

    /**
     * Takes all of its input from the JSON body, with no id in the path, unlike
     * modifyCargoStorage.
     */
    @Override
    public RestResponse<Void> resetCargoStorage(@RequestBody CargoStorageRestReqDto cargoStorageRestReqDto){
        return cargoStorageApi.resetCargoStorage(cargoStorageRestReqDto);
    }

    @Override
    public RestResponse<Void> coverCargoStorage(StorageAdjustCoverReqDto storageAdjustCoverReqDto) {
        return cargoStorageApi.coverCargoStorage(storageAdjustCoverReqDto);
    }

    /**
     * filter is a required query parameter passed as a raw string; any parsing of its content
     * happens in the query service.
     */
    @Override
    public RestResponse<CargoStorageQueryRespDto> queryCargoStorage(@RequestParam("filter") String filter) {
        return cargoStorageQueryApi.queryCargoStorage(filter);
    }

    /**
     * An alternative to queryCargoStorage that takes its criteria as a typed JSON body instead of
     * a filter string.
     */
    @Override
    public RestResponse<CargoStorageQueryRespDto> queryCargoStorageExt(@RequestBody CargoStorageQueryReqDto cargoStorageQueryReqDto) {
        return cargoStorageQueryApi.queryCargoStorageExt(cargoStorageQueryReqDto);
    }

    /**
     * Pages the detail rows that match filter; pageNum and pageSize are optional and default to 1
     * and 10.
     */
    @Override
    public RestResponse<PageInfo<CargoStorageDetailQueryRespDto>> queryCargoStorageDetail(@RequestParam("filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return cargoStorageQueryApi.queryCargoStorageDetail(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> confirmPreempt(CargoStoragePreemptConfirmReqDto preemptConfirmReqDto) {
        return cargoStorageApi.confirmPreempt(preemptConfirmReqDto);
    }

    /**
     * Accepts a JSON array in the body and forwards the whole list in one call, so an empty array
     * reaches the service as an empty list.
     */
    @Override
    public RestResponse<Void> updateStorageSynNum(@RequestBody List<UpdateStorageSynNumReqDto> synStorageUpdateNumReqDtoList){
        return cargoStorageApi.updateStorageSynNum(synStorageUpdateNumReqDtoList);
    }

}
