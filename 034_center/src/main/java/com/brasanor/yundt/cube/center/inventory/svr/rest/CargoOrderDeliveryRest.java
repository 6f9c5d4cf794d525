/*
 * Read-only endpoints under /v2/order/ that look up packages and shipping logs for orders, each
 * delegating to the cargoOrderDeliveryQueryApiImpl bean.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderPackageRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/order/")
public class CargoOrderDeliveryRest implements ICargoOrderDeliveryQueryApi {

    @Resource(name="cargoOrderDeliveryQueryApiImpl")
    private ICargoOrderDeliveryQueryApi cargoOrderDeliveryQueryApi;

    /**
     * Spring splits a comma-separated path segment into the array, so a segment of A1,B2 arrives
     * as two order numbers.
     */
    @Override
    public RestResponse<List<OrderPackageRespDto>> queryStorageOutPackage(@PathVariable("orderNos") String[] orderNos){
        return cargoOrderDeliveryQueryApi.queryStorageOutPackage(orderNos);
    }

    /**
     * Uses the same array conversion as queryStorageOutPackage, but the path variable name comes
     * from the parameter name instead of being given explicitly.
     */
    @Override
    public RestResponse<List<OrderPackageRespDto>> queryPackage(@PathVariable String[] orderNos){
        return cargoOrderDeliveryQueryApi.queryPackage(orderNos);
    }

    /**
     * Takes a single order number, unlike the two package queries above, and returns the shipping
     * log entries for its packages.
     */
    @Override
    public RestResponse<List<PackageShippingLogRespDto>> queryPackageLog(@PathVariable("orderNo") String orderNo){
        return cargoOrderDeliveryQueryApi.queryPackageLog(orderNo);
    }

}
