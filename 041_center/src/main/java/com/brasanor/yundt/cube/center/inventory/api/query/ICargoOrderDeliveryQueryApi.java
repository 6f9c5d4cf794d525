/*
 * Declares a Feign client that maps external order numbers to their packages and package shipping
 * logs under /v2/order/. When fallbacks are enabled, CargoOrderDeliveryFallBack answers failed
 * calls.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderPackageRespDto;
import com.brasanor.yundt.cube.center.inventory.api.fallback.CargoOrderDeliveryFallBack;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;

/**
 * 外部订单
 */
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/order/",fallback = CargoOrderDeliveryFallBack.class)
@Api(tags = "库存中心：外部订单服务")
public interface ICargoOrderDeliveryQueryApi {
    /**
     * This deprecated variant issues a PUT. Per its notes, it returns only shipped or signed
     * packages, while queryPackage covers packages in every status.
     */
    @ApiOperation(value = "根据订单号查询已经出库的包裹", notes = "根据订单号查询已发货、已签收的包裹和包裹明细信息")
    @Deprecated
    @PutMapping(value = "/package/orderNo/{orderNos}")
    RestResponse<List<OrderPackageRespDto>> queryStorageOutPackage(@PathVariable("orderNos") String[] orderNos);

    /**
     * Order numbers are bound to the {orderNos} path segment, so one call can cover several
     * orders.
     */
    @ApiOperation(value = "根据订单号查询包裹信息", notes = "根据订单号查询所有状态的包裹和包裹明细信息")
    @GetMapping(value = "/package/all/orderNo/{orderNos}")
    RestResponse<List<OrderPackageRespDto>> queryPackage(@PathVariable("orderNos") String[] orderNos);

    /**
     * Takes a single order number and returns shipping-log DTOs typed by the shipping center's
     * API.
     */
    @ApiOperation(value = "根据订单号查询包裹物流信息", notes = "根据订单号查询包裹物流信息")
    @GetMapping(value = "/package/log/orderNo/{orderNo}")
    RestResponse<List<PackageShippingLogRespDto>> queryPackageLog(@PathVariable("orderNo") String orderNo);
}
