/*
 * Serves cargo inventory operations: deduction, direct modification, reset, cover, preemption
 * confirmation and sync-quantity updates. Each request goes unchanged to the cargo storage
 * service, with no validation or transformation in this class. Each method returns the shared
 * empty response once the service returns, so any failure reaches the caller only as an exception
 * thrown by the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.ICargoStorageApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStoragePreemptConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageRestReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.UpdateStorageSynNumReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品库存接口
 * </p>
 */
@Service(value = "cargoStorageApi")
public class CargoStorageApiImpl implements ICargoStorageApi {

    @Resource
    private ICargoStorageService cargoStorageService;

    /**
     * 商品库存扣减接口
     *
     * @param cargoStorageReqDto 商品库存信息
     * @return RestResponse<>
     */
    @Override
    public RestResponse<Void> subCargoStorage(CargoStorageCreateReqDto cargoStorageReqDto) {
        cargoStorageService.subCargoStorage(cargoStorageReqDto);
        return RestResponse.VOID;
    }

    /**
     * 商品库存修改系统库存
     *
     * @param id                       商品库存ID
     * @param cargoStorageUpdateReqDto 商品库存修改请求参数
     * @return RestResponse<>
     */
    @Override
    public RestResponse<Void> modifyCargoStorage(Long id, CargoStorageUpdateReqDto cargoStorageUpdateReqDto) {
        // The target record's id travels beside the update payload rather than inside it, and both
        // go to the service exactly as received.
        cargoStorageService.modifyCargoStorage(id, cargoStorageUpdateReqDto);
        return RestResponse.VOID;
    }

    /**
     * 商品库存重置
     *
     * @param cargoStorageRestReqDto 商品库存重置请求参数
     * @return RestResponse<>
     */
    @Override
    public RestResponse<Void> resetCargoStorage(CargoStorageRestReqDto cargoStorageRestReqDto) {
        cargoStorageService.resetCargoStorage(cargoStorageRestReqDto);
        return RestResponse.VOID;
    }

    /**
     * 商品库存覆盖
     *
     * @param storageAdjustCoverReqDto 商品库存覆盖
     * @return RestResponse<>
     */
    @Override
    public RestResponse<Void> coverCargoStorage(StorageAdjustCoverReqDto storageAdjustCoverReqDto) {
        // Cover takes the same StorageAdjustCoverReqDto as the storage-adjust cover endpoint. Here
        // it is routed to the cargo storage service instead of the adjustment service.
        cargoStorageService.coverCargoStorage(storageAdjustCoverReqDto);
        return RestResponse.VOID;
    }

    /**
     * 用户确认预占
     * @param preemptConfirmReqDto
     */
    @Override
    public RestResponse<Void> confirmPreempt(CargoStoragePreemptConfirmReqDto preemptConfirmReqDto) {
        // Confirmation carries only the request object. The response is empty, so any outcome
        // beyond success or an exception is not reported back to the caller.
        cargoStorageService.confirmPreempt(preemptConfirmReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateStorageSynNum(List<UpdateStorageSynNumReqDto> synStorageUpdateNumReqDtoList) {
        // The whole list goes to the service in one call, so batching and the handling of an empty
        // or null list are the service's concern.
        cargoStorageService.updateStorageSynNum(synStorageUpdateNumReqDtoList);
        return RestResponse.VOID;
    }
}
