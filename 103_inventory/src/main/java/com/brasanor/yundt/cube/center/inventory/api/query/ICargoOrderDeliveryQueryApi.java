/*
 * Declares a Feign client that looks up packages and their shipping logs by order number in the
 * inventory center under /v2/order/. Two lookups take several order numbers bound into one path
 * segment and return package lists with details. They differ only in which package states they
 * include. The third takes a single order number and returns log entries typed by the shipping
 * center's DTO. Failures go to CargoOrderDeliveryFallBack when fallback is enabled.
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

@Api(tags = "库存中心：外部订单服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v2/order/",
        url = "${yundt.cube.center.inventory.api:}",
        fallback = CargoOrderDeliveryFallBack.class)
public interface ICargoOrderDeliveryQueryApi {


    /**
     * Mapped to PUT, so the serving controller must expose this path with PUT for the call to
     * resolve.
     */
    @PutMapping("/package/orderNo/{orderNos}")
    @ApiOperation(value = "根据订单号查询已经出库的包裹", notes = "根据订单号查询已发货、已签收的包裹和包裹明细信息")
    RestResponse<List<OrderPackageRespDto>> queryStorageOutPackage(@PathVariable("orderNos") String[] orderNos);

    /**
     * Use this instead of queryStorageOutPackage when packages not yet out of storage are also
     * needed.
     */
    @GetMapping("/package/all/orderNo/{orderNos}")
    @ApiOperation(value = "根据订单号查询包裹信息", notes = "根据订单号查询所有状态的包裹和包裹明细信息")
    RestResponse<List<OrderPackageRespDto>> queryPackage(@PathVariable(value = "orderNos") String[] orderNos);

    /**
     * Takes exactly one order number, unlike the package lookups above.
     */
    @GetMapping("/package/log/orderNo/{orderNo}")
    @ApiOperation(value = "根据订单号查询包裹物流信息", notes = "根据订单号查询包裹物流信息")
    RestResponse<List<PackageShippingLogRespDto>> queryPackageLog(@PathVariable(value = "orderNo") String orderNo);

}
