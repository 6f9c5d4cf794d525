/*
 * Provides one Spring bean for both the delivery query and command interfaces, and every method in
 * it throws BizException saying the inventory center service is not enabled. No method here ever
 * returns a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.ICargoOrderDeliveryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryOrderInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderPackageRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Because it is registered as a component, it can be injected wherever either interface type is
 * required.
 */
@Component
public class CargoOrderDeliveryFallBack implements ICargoOrderDeliveryQueryApi,ICargoOrderDeliveryApi {

    @Override
    public RestResponse<List<OrderPackageRespDto>> queryStorageOutPackage(@PathVariable("orderNos") String[] orderNos) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<Boolean> cancelByOrderNo(@PathVariable("tradeOrderNo") String tradeOrderNo) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The tradeOrderNo and the request body are ignored, so a delivery attempt fails the same way
     * a query does.
     */
    @Override
    public RestResponse<Boolean> deliverByOrderNo(@PathVariable("tradeOrderNo") String tradeOrderNo, @RequestBody DeliveryOrderInfoReqDto deliveryOrderInfoReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<List<OrderPackageRespDto>> queryPackage(@PathVariable String[] orderNos) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The method throws before reading orderNo, so a null or blank order number yields the same
     * BizException.
     */
    @Override
    public RestResponse<List<PackageShippingLogRespDto>> queryPackageLog(@PathVariable(value = "orderNo") String orderNo) {
        throw new BizException("未开启库存中心服务");
    }
}
