/*
 * Feign client for export endpoints under /v1/account/common. Both calls flatten the properties of
 * ExportBaseReqDto into query parameters through @SpringQueryMap and return a String result.
 */
package com.brasanor.yundt.cube.center.credit.api.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.ExportBaseReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * <p>
 * 通用服务
 * </p>
 */
@Api(tags = "信用中心：基础通用api")
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/common", url = "${yundt.cube.center.credit.api:}")
public interface ICommonQueryApi {

    @GetMapping(value = "/export")
    @ApiOperation(value = "导出", notes = "基础导出")
    RestResponse<String> exportSearch(@SpringQueryMap ExportBaseReqDto filter);

    /**
     * Per the operation notes, the template export covers the customer account-period settings,
     * identified by the CUSTOMER_CONFIG type.
     */
    @GetMapping(value = "/export/template")
    @ApiOperation(value = "导出模板", notes = "导出模板: 客户账期设置 - CUSTOMER_CONFIG")
    RestResponse<String>  exportTemplate(@SpringQueryMap ExportBaseReqDto filter);
}
