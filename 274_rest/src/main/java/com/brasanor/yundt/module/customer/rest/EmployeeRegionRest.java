/*
 * Exposes employee-to-region lookups under /v1/employeeRegion. Each handler forwards its JSON body
 * to IEmployeeRegionService and returns that service's RestResponse unchanged, so no wrapping or
 * validation happens here.
 */
package com.brasanor.yundt.module.customer.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.module.customer.api.IEmployeeRegionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "客商组件：人员关联区域服务")
@RestController
@RequestMapping(value = "/v1/employeeRegion")
public class EmployeeRegionRest {

    @Autowired
    private IEmployeeRegionService employeeRegionService;


    @PostMapping("/list")
    @ApiOperation(value = "查询人员关联区域", notes = "查询人员关联区域")
    RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionList(@RequestBody EmployeeRegionQueryReqDto queryReqDto) {
        // The query DTO passes through untouched, and the resulting region list arrives already
        // wrapped by the service.
        return employeeRegionService.queryEmployeeRegionList(queryReqDto);
    }

    @PostMapping("/queryCustomerAreaByCodes")
    @ApiOperation(value = "根据区域编码查询区域信息", notes = "根据区域编码查询区域信息")
    RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByCodes(@RequestBody List<String> codes) {
        // The body is a bare JSON array of region code strings. This method does no null or empty
        // check, so how an empty array is handled is left to the service.
        return employeeRegionService.queryCustomerAreaByCodes(codes);
    }
}
