/*
 * Spring service for employee regions that forwards queries to the customer-center region query
 * API. Results come back in the remote RestResponse as is, with nothing checked or converted here.
 */
package com.brasanor.yundt.module.customer.biz.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmployeeRegionApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeRegionQueryApi;
import com.brasanor.yundt.module.customer.api.IEmployeeRegionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmployeeRegionServiceImpl implements IEmployeeRegionService {

    @Autowired
    private IEmployeeRegionApi employeeRegionApi;

    @Autowired
    private IEmployeeRegionQueryApi employeeRegionQueryApi;

    /**
     * Passes the request unchanged and returns the query API's response.
     */
    @Override
    public RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionList(EmployeeRegionQueryReqDto queryReqDto) {
        return employeeRegionQueryApi.queryEmployeeRegionList(queryReqDto);
    }

    /**
     * Takes a list of area codes and gives back the matching customer areas. The codes are passed
     * on without a null or empty check, so those cases are left to the query API.
     */
    @Override
    public  RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByCodes(List<String> codes) {
        return employeeRegionQueryApi.queryCustomerAreaByCodes(codes);
    }
}
