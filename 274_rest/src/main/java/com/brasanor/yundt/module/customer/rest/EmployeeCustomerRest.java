/*
 * Exposes employee-to-customer association operations under /v1/employeeCustomer: an import, a
 * list query and a blacklist query. Each handler takes a JSON body and returns the RestResponse
 * built by IEmployeeCustomerService as is. Status, message and payload therefore all come from the
 * service, not from this controller.
 */
package com.brasanor.yundt.module.customer.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.module.customer.api.IEmployeeCustomerService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "客商组件：人员关联客户服务")
@RestController
@RequestMapping(value = "/v1/employeeCustomer")
public class EmployeeCustomerRest {

    @Autowired
    private IEmployeeCustomerService employeeCustomerService;


    @PostMapping("/customerImport")
    @ApiOperation(value = "人员关联-客户导入", notes = "人员关联-客户导入")
    RestResponse<EmployeeCustomerImportRespDto> customerImport(@RequestBody EmployeeCustomerImportReqDto importReqDto) {
        // No @Valid is present on the body, so no bean validation runs before the import; the
        // service's response is returned without rewrapping.
        return employeeCustomerService.customerImport(importReqDto);
    }

    @PostMapping("/list")
    @ApiOperation(value = "查询人员关联客户集合", notes = "查询人员关联客户集合")
    RestResponse<List<EmployeeCustomerRespDto>> queryEmployeeCustomerList(@RequestBody EmployeeCustomerQueryReqDto queryReqDto) {
        // The query DTO goes to the service unchanged, and the list comes back inside the
        // service's own RestResponse.
        return employeeCustomerService.queryEmployeeCustomerList(queryReqDto);
    }

    @PostMapping("/blacklist")
    @ApiOperation(value = "人员关联客户黑名单集合", notes = "人员关联客户黑名单集合")
    RestResponse<List<EmployeeCustomerBlacklistRespDto>> queryEmployeeCustomerBlackList(@RequestBody EmployeeCustomerBlacklistQueryReqDto queryReqDto) {
        // The blacklist uses its own request type and service method, separate from the plain
        // association list above.
        return employeeCustomerService.queryEmployeeCustomerBlackList(queryReqDto);
    }
}
