/*
 * Single-method Feign client for the rebate service's shared export endpoint under /v1/common.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ExportBaseReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * GET /export flattens ExportBaseReqDto into query parameters, so the export type travels as a
 * plain query value. The response carries a String payload inside RestResponse. When the url
 * property stays empty, the client resolves the service by name.
 */
@Api(tags = "返利中心：基础通用api")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-ICommonQueryApi", path = "/v1/common")
public interface ICommonQueryApi {

    /**
     * 基础导出
     *
     * @param queryReqDto 导出类型 返利流水-REBATE_FLOW;返利账户-REBATE_BALANCE;
     */
    @GetMapping(value = "/export")
    @ApiOperation(value = "导出", notes = "基础导出,导出类型 返利流水-REBATE_FLOW;返利账户-REBATE_BALANCE;")
    RestResponse<String> exportSearch(@SpringQueryMap ExportBaseReqDto queryReqDto);
}
