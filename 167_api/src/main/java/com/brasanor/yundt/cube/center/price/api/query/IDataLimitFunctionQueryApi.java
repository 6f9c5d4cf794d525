/*
 * Exposes one price-type lookup to the data-limit mechanism: @DataLimitCalcFunc registers
 * getPriceTypeIds under bean dataLimitFunctionService. The method takes the IDs as a single string
 * and returns a list of Long IDs.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.annotation.DataLimitCalcFunc;
import com.brasanor.rest.RestResponse;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Targets the same price service as the other query clients, under /v1/data/limit.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-price-api-query-IDataLimitFunctionQueryApi", name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/data/limit", url = "${yundt.cube.center.price.api:}")
public interface IDataLimitFunctionQueryApi {
    /**
     * 获取价格中心不受限的价格类型ID
     * @param pricetTypeIds
     * @return
     */
    @DataLimitCalcFunc(beanName = "dataLimitFunctionService", funcName = "getPriceTypeIds", desc = "价格中心：不受限的基准价价格类型")
    RestResponse<List<Long>> getPriceTypeIds(@RequestParam("priceTypeIds") String pricetTypeIds);
}
