/*
 * Exposes storage-order operations as the IStorageOrderApi bean named storageOrderApi by passing
 * each request unchanged to the injected IStorageOrderService. The service does all validation,
 * persistence and stock logic. No method here catches exceptions, so any failure the service
 * throws reaches the caller directly. Calls that produce a value wrap it in a new RestResponse.
 * The rest return the shared RestResponse.VOID constant once the service call has returned
 * normally. The only state is the service reference, and this layer imposes no call order.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.DeliverStorageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageInReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageOutReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageOrderService;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDetailDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 出入库操作
 * </p>
 */
@Component("storageOrderApi")
public class StorageOrderApiImpl implements IStorageOrderApi {

    /**
     * Every endpoint below calls this field, so the bean cannot work unless the container injects
     * an IStorageOrderService.
     */
    @Resource
    private IStorageOrderService storageOrderService;

    @Override
    public RestResponse<Long> addStorageOrder(StorageOrderCreateDto storageOrderCreateDto) {
        // The Long the service returns becomes the response payload as is.
        return new RestResponse<>(storageOrderService.addStorageOrder(storageOrderCreateDto));
    }

    @Override
    public RestResponse<Void> auditStorageOrder(Long id, Integer status, String user) {
        // The id, status and user are passed through untouched; which status values are accepted
        // is decided by the service.
        storageOrderService.auditStorageOrder(id, status, user);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cancelOutStorageOrder(OutStorageCancelReqDto outStorageCancelReqDto) {
        storageOrderService.cancelOutStorageOrder(outStorageCancelReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> outStorageOrder(OutStorageOutReqDto outStorageOutReqDto) {
        // VOID is returned only after the service call completes; an exception thrown by the
        // service skips this return.
        storageOrderService.outStorageOrder(outStorageOutReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<StorageCheckRespDto>> deliverStorageOrder(DeliverStorageReqDto deliverStorageReqDto) {
        // Unlike the other cancel, in and out calls, delivery returns the service's list of
        // StorageCheckRespDto results to the caller.
        return new RestResponse<>(storageOrderService.deliverStorageOrder(deliverStorageReqDto));
    }

    @Override
    public RestResponse<Void> cancelInStorageOrder(InStorageCancelReqDto inStorageCancelReqDto) {
        storageOrderService.cancelInStorageOrder(inStorageCancelReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> inStorageOrder(InStorageInReqDto inStorageInReqDto) {
        storageOrderService.inStorageOrder(inStorageInReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addStorageOrderByPackageAndCargo(List<PackageDetailDto> packageDetailDtoList) {
        // Takes shipping-side PackageDetailDto entries rather than a storage DTO; the whole list
        // goes to the service in one call, and its Long result is wrapped.
        return new RestResponse<>(storageOrderService.addStorageOrderByPackageAndCargo(packageDetailDtoList));
    }

    @Override
    public RestResponse<Void> modifyStorageOrder(StorageOrderCreateDto storageOrderReqDto) {
        // Modification reuses the creation DTO type, so the same fields describe both a new and an
        // updated storage order.
        storageOrderService.modifyStorageOrder(storageOrderReqDto);
        return RestResponse.VOID;
    }
}
