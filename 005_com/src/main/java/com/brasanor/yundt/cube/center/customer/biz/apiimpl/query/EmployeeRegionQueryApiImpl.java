/*
 * Read-only API for employee regions and customer areas. Each method forwards its arguments
 * unchanged to the employee-region service and wraps the returned object in a new RestResponse. No
 * validation or paging logic happens here, so the filter string, page numbers and code lists reach
 * the service exactly as the caller sent them.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeRegionQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeRegionService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 客户区域服务 API 实现 <br/>
 */
@Service
public class EmployeeRegionQueryApiImpl implements IEmployeeRegionQueryApi {

    /**
     * The service is chosen by a bean name prefixed from the ralrorix.dg.base.project property, so
     * this facade talks to whichever implementation is registered under that name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeRegionService")
    private IEmployeeRegionService employeeRegionService;

    @Override
    public RestResponse<EmployeeRegionRespDto> queryById(Long id) {
        return new RestResponse<>(employeeRegionService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EmployeeRegionRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Paging is done by the service, which returns a PageInfo holding the rows and page data
        // for the given pageNum and pageSize.
        return new RestResponse<>(employeeRegionService.queryByPage(filter,pageNum,pageSize));
    }

    public RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionList(EmployeeRegionQueryReqDto queryReqDto) {
        return new RestResponse(employeeRegionService.queryEmployeeRegionList(queryReqDto));
    }

    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByCodes(List<String> codes) {
        return new RestResponse<>(employeeRegionService.queryCustomerAreaByCodes(codes));
    }

    @Override
    public RestResponse<List<String>> querySubCustomerAreaByCodes(List<String> codes) {
        // Unlike queryCustomerAreaByCodes, this passes on a list of plain strings from the service
        // rather than area DTOs.
        return new RestResponse<>(employeeRegionService.querySubCustomerAreaByCodes(codes));
    }

    @Override
    public RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionByCodes(EmployeeRegionQueryReqDto reqDto) {
        return new RestResponse<>(employeeRegionService.queryEmployeeRegionByCodes(reqDto));
    }

    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByNames(CustomerAreaListExtReqDto reqDto) {
        return new RestResponse<>(employeeRegionService.queryCustomerAreaByNames(reqDto));
    }
}
