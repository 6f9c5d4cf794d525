/*
 * Routes consignment order delivery info API calls to the delivery info service and wraps the
 * results in RestResponse. Besides add, update and remove there are two more update entry points.
 * One is a general modify that takes the same request type as modifyConsignmentOrderDeliveryInfo.
 * The other is modifyOutResultOrder, which accepts an out-result order response object as its
 * input.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IConsignmentOrderDeliveryInfoApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderDeliveryInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderDeliveryInfoService;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>Title:ConsignmentOrderDeliveryInfoApiImpl</p>
 * <p>Description: 托运单发货情况—— api实现 </p>
 */
@Service
public class ConsignmentOrderDeliveryInfoApiImpl implements IConsignmentOrderDeliveryInfoApi {

    @Resource
    private IConsignmentOrderDeliveryInfoService consignmentOrderDeliveryInfoService;

    @Override
    public RestResponse<Long> addConsignmentOrderDeliveryInfo(ConsignmentOrderDeliveryInfoReqDto addReqDto) {
        // The id produced by the service is returned as the response body.
        return new RestResponse<>(consignmentOrderDeliveryInfoService.addConsignmentOrderDeliveryInfo(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyConsignmentOrderDeliveryInfo(ConsignmentOrderDeliveryInfoReqDto modifyReqDto) {
        consignmentOrderDeliveryInfoService.modifyConsignmentOrderDeliveryInfo(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeConsignmentOrderDeliveryInfo(String ids, Long instanceId) {
        // ids stays a raw string here and is forwarded with instanceId as is.
        consignmentOrderDeliveryInfoService.removeConsignmentOrderDeliveryInfo(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modify(ConsignmentOrderDeliveryInfoReqDto modifyReqDto) {
        consignmentOrderDeliveryInfoService.modify(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyOutResultOrder(CsOutResultOrderRespDto modifyReqDto) {
        // The input here is a response DTO, passed to the service unchanged.
        consignmentOrderDeliveryInfoService.modifyOutResultOrder(modifyReqDto);
        return RestResponse.VOID;
    }
}
