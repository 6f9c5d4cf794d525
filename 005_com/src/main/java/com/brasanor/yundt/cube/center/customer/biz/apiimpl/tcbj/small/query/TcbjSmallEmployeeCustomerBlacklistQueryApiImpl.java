/*
 * Handles employee-customer blacklist queries by delegating each override to one injected
 * blacklist service and wrapping its return value in a RestResponse. Lookup by id, paged filtering
 * and list search by request object are replaced here, and other methods come from
 * AbstractEmployeeCustomerBlacklistQueryApiImpl. This layer does no validation or error handling,
 * so service exceptions reach the caller.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeCustomerBlacklistQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerBlacklistService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IEmployeeCustomerBlacklistQueryApi")
public class TcbjSmallEmployeeCustomerBlacklistQueryApiImpl extends AbstractEmployeeCustomerBlacklistQueryApiImpl {

    /**
     * This is a named lookup that uses the ralrorix.dg.base.project property as the prefix, so
     * configuration picks the implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerBlacklistService")
    private IEmployeeCustomerBlacklistService employeeCustomerBlacklistService;

    @Override
    public RestResponse<EmployeeCustomerBlacklistRespDto> queryById(java.lang.Long id){
        return new RestResponse<>(employeeCustomerBlacklistService.queryById(id));
    }

    /**
     * The filter, pageNum and pageSize values are forwarded exactly as given, nulls included.
     */
    @Override
    public RestResponse<PageInfo<EmployeeCustomerBlacklistRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize){
        return new RestResponse<>(employeeCustomerBlacklistService.queryByPage( filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<EmployeeCustomerBlacklistRespDto>> queryEmployeeCustomerBlackList(EmployeeCustomerBlacklistQueryReqDto queryReqDto) {
        return new RestResponse<>(employeeCustomerBlacklistService.queryEmployeeCustomerBlackList(queryReqDto));
    }
}
