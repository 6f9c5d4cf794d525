/*
 * Exposes add, modify and remove operations for cargo storage totals. Each one passes its request
 * straight to the injected service and wraps the outcome in a RestResponse, with no checks or
 * conversion at this layer.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.ICargoStorageTotalApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageTotalService;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CargoStorageTotalApiImpl implements ICargoStorageTotalApi {
    @Resource
    private ICargoStorageTotalService cargoStorageTotalService;

    @Override
    public RestResponse<Long> addCargoStorageTotal(CargoStorageTotalReqDto addReqDto) {
        // The new record's Long from the service becomes the response body unchanged.
        return new RestResponse<>(cargoStorageTotalService.addCargoStorageTotal(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCargoStorageTotal(CargoStorageTotalReqDto modifyReqDto) {
        cargoStorageTotalService.modifyCargoStorageTotal(modifyReqDto);
        // Void operations return the shared RestResponse.VOID constant rather than building a new
        // response.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCargoStorageTotal(String ids,Long instanceId) {
        // ids arrives as a single String and is handed on unparsed, together with instanceId.
        cargoStorageTotalService.removeCargoStorageTotal(ids,instanceId);
        return RestResponse.VOID;
    }
}
