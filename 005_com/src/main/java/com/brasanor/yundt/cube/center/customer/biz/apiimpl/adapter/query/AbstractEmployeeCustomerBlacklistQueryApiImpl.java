/*
 * Answers queries on employee customer blacklist records by delegating every method to the
 * injected service. Each service result goes into a new RestResponse with no conversion, filtering
 * or null check in this class. The service receives arguments exactly as the caller sent them, so
 * it must handle null ids, null DTOs and page numbers out of range. Exceptions are not caught
 * here.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerBlacklistQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerBlacklistService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>
 * 人员客户黑名单城市关系表 Api 实现类
 * </p>
 *
 */
public abstract class AbstractEmployeeCustomerBlacklistQueryApiImpl implements IEmployeeCustomerBlacklistQueryApi {

    /**
     * The bean name is the ralrorix.dg.base.project value plus "_IEmployeeCustomerBlacklistService",
     * resolved at injection. The field is private, so subclasses cannot call the service directly.
     */
    @Resource(name = "${ralrorix.dg.base.project}" + "_IEmployeeCustomerBlacklistService")
    private IEmployeeCustomerBlacklistService employeeCustomerBlacklistService;

    @Override
    public RestResponse<EmployeeCustomerBlacklistRespDto> queryById(Long id) {
        return new RestResponse<>(employeeCustomerBlacklistService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EmployeeCustomerBlacklistRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(employeeCustomerBlacklistService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Takes a request DTO instead of the filter string and page numbers. It returns a plain List
     * rather than a PageInfo, so the caller gets no paging metadata.
     */
    @Override
    public RestResponse<List<EmployeeCustomerBlacklistRespDto>> queryEmployeeCustomerBlackList(EmployeeCustomerBlacklistQueryReqDto queryReqDto) {
        return new RestResponse<>(employeeCustomerBlacklistService.queryEmployeeCustomerBlackList(queryReqDto));
    }
}
