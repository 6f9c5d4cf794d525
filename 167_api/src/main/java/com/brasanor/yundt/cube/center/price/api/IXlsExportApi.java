/*
 * Declares a Feign client that asks the price center to export retail prices and dealer retail
 * prices to Excel. Both routes take the same ItemSkuRetailPriceReqDto and return a String. The
 * notes describe that String as the file address. It shares the /v1/xls base path with the import
 * client but uses a distinct contextId.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * excel导出 接口
 */
@Api(tags = "价格中心：excel导出服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IXlsExportApi",
    path = "/v1/xls", url = "${yundt.cube.center.price.api:}")
public interface IXlsExportApi {

    /**
     * The DTO is posted as JSON. Per the notes, the String in the wrapper is where the generated
     * file can be fetched.
     */
    @PostMapping(value = "/export/retail-price")
    @ApiOperation(value = "导出零售价", notes = "返回文件地址")
    RestResponse<String> exportRetailPrice(@RequestBody ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto);

    /**
     * Takes the same request DTO as the retail export and differs only in the route.
     */
    @PostMapping(value = "/export/dealer-retail-price")
    @ApiOperation(value = "导出经销商零售价", notes = "返回文件地址")
    RestResponse<String> exportDealerRetailPrice(@RequestBody ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto);
}
