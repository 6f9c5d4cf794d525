/*
 * Answers queries on which customers each salesperson is responsible for. Three methods delegate
 * to the injected service and wrap its result in a new RestResponse: queryById, queryByPage and
 * queryEmployeeCustomerList. The other six methods return null without calling the service. For
 * those six, only a subclass override can produce a response. The delegating methods pass
 * arguments through unchanged and let service exceptions propagate.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeNumCountReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeNumCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>
 * 业务员负责客户明细表 Api 实现类
 * </p>
 *
 */
public abstract class AbstractEmployeeCustomerQueryApiImpl implements IEmployeeCustomerQueryApi {

    /**
     * The bean name is the ralrorix.dg.base.project value plus "_IEmployeeCustomerService", resolved
     * at injection. The field is private to this class.
     */
    @Resource(name = "${ralrorix.dg.base.project}" + "_IEmployeeCustomerService")
    private IEmployeeCustomerService employeeCustomerService;

    @Override
    public RestResponse<EmployeeCustomerRespDto> queryById(Long id) {
        return new RestResponse<>(employeeCustomerService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EmployeeCustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(employeeCustomerService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Forwards the request DTO as the same object and returns the service's list without paging.
     */
    @Override
    public RestResponse<List<EmployeeCustomerRespDto>> queryEmployeeCustomerList(EmployeeCustomerQueryReqDto queryReqDto) {
        return new RestResponse<>(employeeCustomerService.queryEmployeeCustomerList(queryReqDto));
    }

    /**
     * Returns null without touching the service, as do the five methods after it. A caller using
     * this base behaviour must null-check the response itself, not only its body.
     */
    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryValidCustomerPage(CustomerSearchExtReqDto searchReqDto) {
        return null;
    }

    /**
     * CustomerExtReqDto here comes from the com.yx.tcbj package, not from the brasanor dto packages
     * used elsewhere in this class.
     */
    @Override
    public RestResponse<List<EmployeeCustomerRespDto>> queryEmployee(CustomerExtReqDto reqDto) {
        return null;
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByCodes(List<String> codes) {
        return null;
    }

    /**
     * Takes the same CustomerExtReqDto type as queryEmployee, but declares a list of
     * CustomerRespDto as its result. Like queryEmployee, it returns null here.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByDto(CustomerExtReqDto reqDto) {
        return null;
    }

    @Override
    public RestResponse<List<EmployeeNumCountRespDto>> queryCountByEmployeeId(EmployeeNumCountReqDto reqDto) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> getCustomerByKeyword(CustomerSearchExtReqDto searchReqDto) {
        return null;
    }
}
