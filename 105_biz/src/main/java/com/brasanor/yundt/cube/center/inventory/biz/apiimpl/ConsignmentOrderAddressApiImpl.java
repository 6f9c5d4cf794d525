/*
 * Exposes consignment order address create, update and delete as API calls. Each one hands the
 * request straight to the address service and wraps the outcome in a RestResponse. Each method is
 * a single delegation, with no validation, locking or state held here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IConsignmentOrderAddressApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderAddressReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderAddressService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>Title:ConsignmentOrderAddressApiImpl</p>
 * <p>Description: 托运单地址—— api实现 </p>
 */
@Service
public class ConsignmentOrderAddressApiImpl implements IConsignmentOrderAddressApi {

    @Resource
    private IConsignmentOrderAddressService consignmentOrderAddressService;

    @Override
    public RestResponse<Long> addConsignmentOrderAddress(ConsignmentOrderAddressReqDto addReqDto) {
        // The id that the service returns for the new record becomes the response body.
        return new RestResponse<>(consignmentOrderAddressService.addConsignmentOrderAddress(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyConsignmentOrderAddress(ConsignmentOrderAddressReqDto modifyReqDto) {
        consignmentOrderAddressService.modifyConsignmentOrderAddress(modifyReqDto);
        // The update produces no data, so the response is the shared VOID constant.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeConsignmentOrderAddress(String ids, Long instanceId) {
        // ids arrives as a single string and is forwarded unchanged along with instanceId.
        consignmentOrderAddressService.removeConsignmentOrderAddress(ids, instanceId);
        return RestResponse.VOID;
    }
}
