/*
 * Offers two overloads for generating delivery orders. A raw JSON string is handed to the
 * DeliveryGenerateProcess from the message-processing package, while a typed DTO goes straight to
 * the delivery order service's genDeliveryOrder. Both overloads return the shared empty response.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IDeliveryOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.process.DeliveryGenerateProcess;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryOrderService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货单接口
 * </p>
 */
@Service(value = "deliveryOrderApi")
public class DeliveryOrderApiImpl implements IDeliveryOrderApi {

    @Resource
    private DeliveryGenerateProcess deliveryGenerateProcess;

    @Resource
    private IDeliveryOrderService deliveryOrderService;

    /**
     * 发货单生成
     *
     * @param deliveryOrderJson
     */
    @Override
    public RestResponse<Void> generateDelivery(String deliveryOrderJson) {
        // The JSON is not parsed here; decoding it is left entirely to the process.
        deliveryGenerateProcess.process(deliveryOrderJson);
        return RestResponse.VOID;
    }

    /**
     * 发货单生成
     *
     * @param deliveryOrderGenerateReqDto 发货单参数
     */
    @Override
    public RestResponse<Void> generateDelivery(DeliveryOrderGenerateReqDto deliveryOrderGenerateReqDto) {
        // This overload bypasses the process object and calls the service directly with the
        // already-typed request.
        deliveryOrderService.genDeliveryOrder(deliveryOrderGenerateReqDto);
        return RestResponse.VOID;
    }
}
