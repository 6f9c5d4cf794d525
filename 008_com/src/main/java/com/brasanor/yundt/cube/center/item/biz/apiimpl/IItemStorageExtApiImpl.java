/*
 * Item inventory endpoints. Each method passes its request DTO straight to IItemStorageService and
 * wraps the result in a RestResponse. The single and batch operations return the service's Long or
 * BatchItemStorageRespDto. Deduction and return give back RestResponse.VOID, so a failure there
 * reaches the caller only as an exception from the service.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemStorageExtApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReturnReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageSubReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BatchItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemStorageService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>自定义ItemStorageApi实现</p>
 *
 */
@Service
public class IItemStorageExtApiImpl implements IItemStorageExtApi {

    @Resource
    private IItemStorageService itemStorageService;

    @Override
    public RestResponse<Long> operatingItemStorage(ItemStorageReqDto itemStorageReqDto) {
        // The Long produced by the service is returned as the payload.
        return new RestResponse<>(itemStorageService.operatingItemStorage(itemStorageReqDto));
    }

    @Override
    public RestResponse<BatchItemStorageRespDto> batchOperatingItemStorage(BatchItemStorageReqDto batchItemStorageReqDto) {
        // The batch request is handled in one service call, and the service's result object is
        // returned unchanged.
        return new RestResponse<>(itemStorageService.batchOperatingItemStorage(batchItemStorageReqDto));
    }

    @Override
    public RestResponse<Void> subItemStorage(ItemStorageSubReqDto itemStorageSubReqDto) {
        // Only success can be seen from the response. Any failure must surface as an exception
        // thrown by the service.
        itemStorageService.subItemStorage(itemStorageSubReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> returnItemStorage(ItemStorageReturnReqDto itemStorageReturnReqDto) {
        // Like the deduction above, this returns VOID and relies on the service to throw on
        // failure.
        itemStorageService.returnItemStorage(itemStorageReturnReqDto);
        return RestResponse.VOID;
    }
}
