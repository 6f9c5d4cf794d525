/*
 * Feign client with a single call: save posts a CustomerImportSaveReqDto as JSON to
 * /v1/customer-import-log and returns a RestResponse with no data. Its argument is marked @Valid.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportSaveReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * An empty yundt.cube.center.customer.api leaves url blank, so the request goes to the service
 * named by the brasanor-prefixed property, or to its yundt-cube-center-customer default.
 */
@Api(tags = "客商中心：客户导入操作信息")
@FeignClient(value = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", path = "/v1/customer-import-log", url = "${yundt.cube.center.customer.api:}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-ICustomerImportLogApi")
public interface ICustomerImportLogApi {

    /**
     * 修改客户导入状态
     *
     * @param customerImportSaveReqDto 请求参数
     * @return rest
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改客户导入状态", notes = "修改客户导入状态")
    RestResponse<Void> save(@Valid @RequestBody CustomerImportSaveReqDto customerImportSaveReqDto);

}
