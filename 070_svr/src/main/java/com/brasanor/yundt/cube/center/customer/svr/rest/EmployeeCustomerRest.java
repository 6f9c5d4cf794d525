/*
 * Exposes employee–customer binding operations over HTTP under /v1/employeeCustomer by
 * implementing both the command and the query API interfaces and forwarding each call to one of
 * two named delegate beans. Adds, modifies, removals, imports and bind-saves go to the command
 * delegate; lookups, paging, counts and customer searches go to the query delegate. The controller
 * holds no state beyond the two injected references and does no validation or conversion. It
 * returns each delegate's RestResponse unchanged, so any exception from a delegate reaches the
 * caller's error handling as is.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmployeeCustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeNumCountReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeNumCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 员工客户关系中间表服务实现
 * </p>
 */
@RestController
@RequestMapping("/v1/employeeCustomer")
public class EmployeeCustomerRest implements IEmployeeCustomerApi, IEmployeeCustomerQueryApi {

    /**
     * Looked up by bean name, not by type, because this controller also implements
     * IEmployeeCustomerApi and would otherwise match itself. The name is built from the
     * ralrorix.dg.base.project property, and a bean with that exact name must exist.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerApi")
    private IEmployeeCustomerApi employeeCustomerApi;
    /**
     * Resolved by the same property-built naming scheme, with the _IEmployeeCustomerQueryApi
     * suffix; for a property value of abc, the bean looked up is abc_IEmployeeCustomerQueryApi.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerQueryApi")
    private IEmployeeCustomerQueryApi employeeCustomerQueryApi;

    @Override
    public RestResponse<Long> addEmployeeCustomer(@RequestBody EmployeeCustomerReqDto addReqDto) {
        return employeeCustomerApi.addEmployeeCustomer(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyEmployeeCustomer(@RequestBody EmployeeCustomerReqDto modifyReqDto) {
        return employeeCustomerApi.modifyEmployeeCustomer(modifyReqDto);
    }

    /**
     * The ids path segment is handed over as one raw string, and splitting it into individual
     * identifiers is left to the command delegate. instanceId is a required query parameter, so
     * Spring rejects a request without it before this method runs.
     */
    @Override
    public RestResponse<Void> removeEmployeeCustomer(@PathVariable("ids") String ids,
                                                     @RequestParam("instanceId") Long instanceId) {
        return employeeCustomerApi.removeEmployeeCustomer(ids, instanceId);
    }

    @Override
    public RestResponse<EmployeeCustomerImportRespDto> customerImport(@RequestBody EmployeeCustomerImportReqDto importReqDto) {
        return employeeCustomerApi.customerImport(importReqDto);
    }

    @Override
    public RestResponse<EmployeeCustomerRespDto> queryById(@PathVariable(value = "id") Long id) {
        return employeeCustomerQueryApi.queryById(id);
    }

    /**
     * filter is required, while pageNum and pageSize fall back to 1 and 10 when absent. A request
     * carrying only filter therefore reaches the delegate as queryByPage(filter, 1, 10). Values
     * that are given pass through unchecked, so zero or negative sizes are for the delegate to
     * handle.
     */
    @Override
    public RestResponse<PageInfo<EmployeeCustomerRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return employeeCustomerQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<EmployeeCustomerRespDto>> queryEmployeeCustomerList(@RequestBody EmployeeCustomerQueryReqDto queryReqDto) {
        return employeeCustomerQueryApi.queryEmployeeCustomerList(queryReqDto);
    }

    /**
     * Single-record counterpart of saveEmployeeBindInfoBatch; both take the same request type and
     * go to the command delegate.
     */
    @Override
    public RestResponse<Void> saveEmployeeBindInfo(@RequestBody EmployeeCustomerAddReqDto addReqDto) {
        return employeeCustomerApi.saveEmployeeBindInfo(addReqDto);
    }

    @Override
    public RestResponse<List<EmployeeCustomerRespDto>> queryEmployee(@RequestBody CustomerExtReqDto reqDto) {
        return employeeCustomerQueryApi.queryEmployee(reqDto);
    }

    /**
     * The body is a JSON array of customer codes, forwarded as a list; an empty array or duplicate
     * codes are passed on as is.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByCodes(@RequestBody List<String> codes) {
        return employeeCustomerQueryApi.queryCustomerListByCodes(codes);
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryValidCustomerPage(@RequestBody CustomerSearchExtReqDto searchReqDto) {
        return employeeCustomerQueryApi.queryValidCustomerPage(searchReqDto);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByDto(@RequestBody CustomerExtReqDto reqDto) {
        return employeeCustomerQueryApi.queryCustomerByDto(reqDto);
    }

    /**
     * Forwarded to the query delegate, which returns a list of per-employee count entries built
     * from the request.
     */
    @Override
    public RestResponse<List<EmployeeNumCountRespDto>> queryCountByEmployeeId(@RequestBody EmployeeNumCountReqDto reqDto) {
        return employeeCustomerQueryApi.queryCountByEmployeeId(reqDto);
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> getCustomerByKeyword(@RequestBody CustomerSearchExtReqDto searchReqDto) {
        return employeeCustomerQueryApi.getCustomerByKeyword(searchReqDto);
    }

    @Override
    public RestResponse<Void> saveEmployeeBindInfoBatch(@RequestBody List<EmployeeCustomerAddReqDto> addReqDtoList) {
        return employeeCustomerApi.saveEmployeeBindInfoBatch(addReqDtoList);
    }
}
