/*
 * Feign client for querying the employee-customer blacklist under /v1/employeeCustomerBlacklist.
 * The single and paged lookups use GET with query parameters. The criteria lookup instead posts a
 * request object in the body and gets back an unpaged list.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This contextId uses a longer package-style prefix than some sibling clients. It only has to be
 * unique among clients that share the same service name.
 */
@Api(tags = "客商中心:员工客户黑名单查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-IEmployeeCustomerBlacklistQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/employeeCustomerBlacklist", url = "${mj.center.customer.api:}")
public interface IEmployeeCustomerBlacklistQueryApi {

    /**
     * id is passed as a query parameter, not a path segment. It is optional, so a null id is
     * simply left out of the request.
     */
    @GetMapping(value = "/queryById")
    @ApiOperation(value = "queryById", notes = "queryById")
    RestResponse<EmployeeCustomerBlacklistRespDto> queryById(@RequestParam(name = "id", required = false) Long id);

    /**
     * All three parameters are optional and declare no defaults, so the service decides what an
     * omitted page number or page size means.
     */
    @GetMapping(value = "/queryByPage")
    @ApiOperation(value = "queryByPage", notes = "queryByPage")
    RestResponse<PageInfo<EmployeeCustomerBlacklistRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam(name = "pageNum", required = false) Integer pageNum, @RequestParam(name = "pageSize", required = false) Integer pageSize);

    /**
     * POST lets the structured query object travel as a JSON body. The result is a plain list
     * without page metadata.
     */
    @PostMapping(value = "/queryEmployeeCustomerBlackList")
    @ApiOperation(value = "queryEmployeeCustomerBlackList", notes = "queryEmployeeCustomerBlackList")
    RestResponse<List<EmployeeCustomerBlacklistRespDto>> queryEmployeeCustomerBlackList(@RequestBody EmployeeCustomerBlacklistQueryReqDto queryReqDto);
}
