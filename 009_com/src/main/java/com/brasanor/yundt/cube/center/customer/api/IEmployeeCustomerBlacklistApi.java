/*
 * Declares a Feign client for the employee customer blacklist endpoints under
 * /v1/employeeCustomerBlacklist. Each operation has its own action-named path: add and modify are
 * POSTs with a JSON body, and remove is a GET driven by query parameters. The service is located
 * by the mj.center.customer.name property, or by a fixed url when mj.center.customer.api is set.
 * Add returns a Long payload, and the other two return no value.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客商中心:员工客户黑名单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IEmployeeCustomerBlacklistApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/employeeCustomerBlacklist", url = "${mj.center.customer.api:}")
public interface IEmployeeCustomerBlacklistApi {

    @PostMapping(value = "/addEmployeeCustomerBlacklist")
    @ApiOperation(value = "addEmployeeCustomerBlacklist", notes = "addEmployeeCustomerBlacklist")
    RestResponse<Long> addEmployeeCustomerBlacklist(@RequestBody EmployeeCustomerBlacklistReqDto addReqDto);

    @PostMapping(value = "/modifyEmployeeCustomerBlacklist")
    @ApiOperation(value = "modifyEmployeeCustomerBlacklist", notes = "modifyEmployeeCustomerBlacklist")
    RestResponse<Void> modifyEmployeeCustomerBlacklist(@RequestBody EmployeeCustomerBlacklistReqDto modifyReqDto);

    /**
     * Both query parameters are declared optional, so the client lets a call go out with either
     * value null. What the server does then is decided remotely.
     */
    @GetMapping(value = "/removeEmployeeCustomerBlacklist")
    @ApiOperation(value = "removeEmployeeCustomerBlacklist", notes = "removeEmployeeCustomerBlacklist")
    RestResponse<Void> removeEmployeeCustomerBlacklist(@RequestParam(name = "ids", required = false) String ids, @RequestParam(name = "instanceId", required = false) Long instanceId);
}
