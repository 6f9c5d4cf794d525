/*
 * Looks up packages and package shipping logs for orders as the bean
 * cargoOrderDeliveryQueryApiImpl. The callers pass order numbers as an array or as one string.
 * Each method turns that input into a List<String> before calling ICargoOrderDeliveryService,
 * because the service methods all take lists. The result list is then wrapped in RestResponse. The
 * two package methods differ only in which service query they use: storage-out packages or all
 * packages.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderPackageRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoOrderDeliveryService;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("cargoOrderDeliveryQueryApiImpl")
public class CargoOrderDeliveryQueryApiImpl implements ICargoOrderDeliveryQueryApi {

    @Resource
    private ICargoOrderDeliveryService cargoOrderDeliveryService;

    @Override
    public RestResponse<List<OrderPackageRespDto>> queryStorageOutPackage(String[] orderNos) {
        // Arrays.asList gives a fixed-size view backed by orderNos, so a null array throws at this
        // point. The service must not add or remove elements from this list.
        List<String> orderNoList = Arrays.asList(orderNos);
        // Only packages from the storage-out query are returned here; queryPackage uses the
        // service's all-package query instead.
        List<OrderPackageRespDto> orderPackageRespDtos = cargoOrderDeliveryService.queryStorageOutPackage(orderNoList);
        return new RestResponse(orderPackageRespDtos);
    }

    @Override
    public RestResponse<List<OrderPackageRespDto>> queryPackage(String[] orderNos) {
        List<String> orderNoList = Arrays.asList(orderNos);
        List<OrderPackageRespDto> orderPackageRespDtos = cargoOrderDeliveryService.queryAllPackage(orderNoList);
        return new RestResponse(orderPackageRespDtos);
    }

    @Override
    public RestResponse<List<PackageShippingLogRespDto>> queryPackageLog(String orderNo) {
        // The single orderNo is put into a new one-element list so the list-based service method
        // can be reused. A null orderNo becomes a null element.
        List<String> orderNoList = new ArrayList<String>();
        orderNoList.add(orderNo);
        List<PackageShippingLogRespDto> packageShippingLogRespDtos = cargoOrderDeliveryService.queryPackageLog(orderNoList);
        return new RestResponse(packageShippingLogRespDtos);
    }
}
