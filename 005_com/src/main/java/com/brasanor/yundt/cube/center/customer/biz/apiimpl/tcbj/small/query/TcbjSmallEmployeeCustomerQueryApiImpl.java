/*
 * Serves employee-to-customer queries by delegating to two injected services and wrapping each
 * result in a RestResponse. Most of the overrides are employee-centred lookups and go to the
 * employee-customer service. The lookups by customer codes and by CustomerExtReqDto go instead to
 * a separate customer query service from another package. No state is shared between calls beyond
 * the two injected references, and no argument is checked here. Methods not overridden come from
 * AbstractEmployeeCustomerQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeNumCountReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeNumCountRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeCustomerQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerQueryService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IEmployeeCustomerQueryApi")
public class TcbjSmallEmployeeCustomerQueryApiImpl extends AbstractEmployeeCustomerQueryApiImpl {

    /**
     * Both injected services are resolved by name, with the value of the ralrorix.dg.base.project
     * property as the prefix, so the deployed configuration decides which beans are used.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerService")
    private IEmployeeCustomerService employeeCustomerService;

    @Resource(name = "${ralrorix.dg.base.project}_ICustomerQueryService")
    private ICustomerQueryService customerQueryService;

    @Override
    public RestResponse<EmployeeCustomerRespDto> queryById(java.lang.Long id){
        return new RestResponse<>(employeeCustomerService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EmployeeCustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize){
        return new RestResponse<>(employeeCustomerService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<EmployeeCustomerRespDto>> queryEmployeeCustomerList(EmployeeCustomerQueryReqDto queryReqDto) {
        return new RestResponse<>(employeeCustomerService.queryEmployeeCustomerList(queryReqDto));
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryValidCustomerPage(CustomerSearchExtReqDto searchReqDto) {
        return new RestResponse<>(employeeCustomerService.queryValidCustomerPage(searchReqDto));
    }

    /**
     * This takes the same CustomerExtReqDto type as queryCustomerByDto but routes to the
     * employee-customer service. It returns employee-customer records, whereas queryCustomerByDto
     * returns customer records.
     */
    @Override
    public RestResponse<List<EmployeeCustomerRespDto>> queryEmployee(CustomerExtReqDto reqDto) {
        return new RestResponse<>(employeeCustomerService.queryEmployee(reqDto));
    }

    /**
     * Unlike most methods here, this one and queryCustomerByDto use customerQueryService, so
     * moving either call to employeeCustomerService would change which implementation answers.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByCodes(List<String> codes) {
        return new RestResponse<>(customerQueryService.queryCustomerListByCodes(codes));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByDto(CustomerExtReqDto reqDto) {
        return new RestResponse<>(customerQueryService.queryCustomerByDto(reqDto));
    }

    @Override
    public RestResponse<List<EmployeeNumCountRespDto>> queryCountByEmployeeId(EmployeeNumCountReqDto reqDto) {
        return new RestResponse<>(employeeCustomerService.queryCountByEmployeeId(reqDto));
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> getCustomerByKeyword(CustomerSearchExtReqDto searchReqDto) {
        return new RestResponse<>(employeeCustomerService.getCustomerByKeyword(searchReqDto));
    }
}
