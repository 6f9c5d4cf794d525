/*
 * Serves employee–region records and customer-area lookups under /v1/employeeRegion by
 * implementing the command and query API interfaces. Each call goes straight to a delegate bean
 * chosen by a property-built name. Add, modify and remove go to the command delegate; single,
 * paged and list queries, and area lookups by code or name, go to the query delegate. Nothing is
 * cached or transformed here, so the delegate's response object is returned as is.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmployeeRegionApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeRegionQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 员工区域中间表服务实现
 * </p>
 */
@RestController
@RequestMapping("/v1/employeeRegion")
public class EmployeeRegionRest implements IEmployeeRegionApi, IEmployeeRegionQueryApi {

    /**
     * Bean name rather than type selects the delegate, since this controller is itself an
     * IEmployeeRegionApi. The name is built from the ralrorix.dg.base.project property.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeRegionApi")
    private IEmployeeRegionApi employeeRegionApi;
    /**
     * Looked up as the property value followed by _IEmployeeRegionQueryApi; every read method
     * below goes through this reference.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeRegionQueryApi")
    private IEmployeeRegionQueryApi employeeRegionQueryApi;

    @Override
    public RestResponse<Long> addEmployeeRegion(@RequestBody EmployeeRegionReqDto addReqDto) {
        return employeeRegionApi.addEmployeeRegion(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyEmployeeRegion(@RequestBody EmployeeRegionReqDto modifyReqDto) {
        return employeeRegionApi.modifyEmployeeRegion(modifyReqDto);
    }

    /**
     * ids arrives as one raw path segment and instanceId as a required query parameter; both pass
     * to the command delegate without parsing.
     */
    @Override
    public RestResponse<Void> removeEmployeeRegion(@PathVariable("ids") String ids,
                                                   @RequestParam("instanceId") Long instanceId) {
        return employeeRegionApi.removeEmployeeRegion(ids, instanceId);
    }

    @Override
    public RestResponse<EmployeeRegionRespDto> queryById(@PathVariable(value = "id") Long id) {
        return employeeRegionQueryApi.queryById(id);
    }

    /**
     * With pageNum and pageSize omitted, the delegate receives 1 and 10; filter has no default and
     * must be present.
     */
    @Override
    public RestResponse<PageInfo<EmployeeRegionRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return employeeRegionQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionList(@RequestBody EmployeeRegionQueryReqDto queryReqDto) {
        return employeeRegionQueryApi.queryEmployeeRegionList(queryReqDto);
    }

    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByCodes(@RequestBody List<String> codes) {
        return employeeRegionQueryApi.queryCustomerAreaByCodes(codes);
    }

    /**
     * Takes the same list of codes as queryCustomerAreaByCodes but returns plain strings from a
     * different delegate method, not full area DTOs.
     */
    @Override
    public RestResponse<List<String>> querySubCustomerAreaByCodes(@RequestBody List<String> codes) {
        return employeeRegionQueryApi.querySubCustomerAreaByCodes(codes);
    }

    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByNames(@RequestBody CustomerAreaListExtReqDto reqDto) {
        return employeeRegionQueryApi.queryCustomerAreaByNames(reqDto);
    }

    /**
     * Takes the same request DTO type as queryEmployeeRegionList but routes it to a different
     * delegate method, queryEmployeeRegionByCodes.
     */
    @Override
    public RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionByCodes(EmployeeRegionQueryReqDto reqDto) {
        return employeeRegionQueryApi.queryEmployeeRegionByCodes(reqDto);
    }
}
