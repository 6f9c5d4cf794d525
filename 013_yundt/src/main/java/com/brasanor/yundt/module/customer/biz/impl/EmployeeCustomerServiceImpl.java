/*
 * Spring service for employee–customer links that forwards each call to a remote customer-center
 * API. Imports go through IEmployeeCustomerApi, while list and blacklist queries go through
 * separate query APIs. No method checks, changes or unwraps anything, so callers get the
 * RestResponse as the API returns it. Any exception from an API reaches the caller unchanged.
 */
package com.brasanor.yundt.module.customer.biz.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmployeeCustomerApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerBlacklistQueryApi;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.brasanor.yundt.module.customer.api.IEmployeeCustomerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class EmployeeCustomerServiceImpl implements IEmployeeCustomerService {

    @Resource
    private IEmployeeCustomerApi employeeCustomerApi;

    @Resource
    private IEmployeeCustomerQueryApi employeeCustomerQueryApi;

    @Resource
    private IEmployeeCustomerBlacklistQueryApi employeeCustomerBlacklistQueryApi;

    /**
     * Returns the query API's response as is, list and status together.
     */
    @Override
    public RestResponse<List<EmployeeCustomerRespDto>> queryEmployeeCustomerList(EmployeeCustomerQueryReqDto queryReqDto) {
        return employeeCustomerQueryApi.queryEmployeeCustomerList(queryReqDto);
    }

    /**
     * Passes the import request straight to the write-side API and returns its result, which holds
     * per-import outcome data.
     */
    @Override
    public RestResponse<EmployeeCustomerImportRespDto> customerImport(EmployeeCustomerImportReqDto importReqDto) {
        return employeeCustomerApi.customerImport(importReqDto);
    }

    /**
     * The blacklist comes from a query API of its own, not from the customer list query.
     */
    @Override
    public RestResponse<List<EmployeeCustomerBlacklistRespDto>> queryEmployeeCustomerBlackList(EmployeeCustomerBlacklistQueryReqDto queryReqDto) {
        return employeeCustomerBlacklistQueryApi.queryEmployeeCustomerBlackList(queryReqDto);
    }
}
