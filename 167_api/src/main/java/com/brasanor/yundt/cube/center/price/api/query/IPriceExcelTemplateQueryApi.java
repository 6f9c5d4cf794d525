/*
 * Declares a Feign client that looks up an Excel template's address by template code from the
 * price service under /v1/price-excel-template.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * excel模板查询 接口
 */
@Api(tags = "价格中心：excel模板服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceExcelTemplateQueryApi",
    path = "/v1/price-excel-template", url = "${yundt.cube.center.price.api:}")
public interface IPriceExcelTemplateQueryApi {

    /**
     * templateCode is a required query parameter, and the address comes back as a bare String
     * inside the RestResponse.
     */
    @GetMapping(value = "/url")
    @ApiOperation(value = "按编码查询模板地址", notes = "模板无地址时按配置生成并上传")
    RestResponse<String> queryTemplateByCode(@RequestParam("templateCode") String templateCode);
}
