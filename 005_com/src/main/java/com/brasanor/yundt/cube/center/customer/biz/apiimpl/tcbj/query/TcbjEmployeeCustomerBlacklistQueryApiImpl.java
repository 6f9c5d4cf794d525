/*
 * Serves employee customer blacklist queries as the bean tcbj_IEmployeeCustomerBlacklistQueryApi
 * by overriding three methods of AbstractEmployeeCustomerBlacklistQueryApiImpl. Each override
 * passes its arguments unchanged to the injected blacklist service and wraps the service's return
 * value in a new RestResponse, so lookup, paging and filtering all happen in the service. Any
 * method not overridden here comes from the parent.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeCustomerBlacklistQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerBlacklistService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmployeeCustomerBlacklistQueryApi")
public class TcbjEmployeeCustomerBlacklistQueryApiImpl extends AbstractEmployeeCustomerBlacklistQueryApiImpl {

    /**
     * Which bean is injected depends on the ralrorix.dg.base.project value, not on the tcbj_ prefix
     * here.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerBlacklistService")
    private IEmployeeCustomerBlacklistService employeeCustomerBlacklistService;

    @Override
    public RestResponse<EmployeeCustomerBlacklistRespDto> queryById(Long id) {
        return new RestResponse<>(employeeCustomerBlacklistService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EmployeeCustomerBlacklistRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Paging values are not defaulted or checked here; null or zero page settings reach the
        // service as given.
        return new RestResponse<>(employeeCustomerBlacklistService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<EmployeeCustomerBlacklistRespDto>> queryEmployeeCustomerBlackList(EmployeeCustomerBlacklistQueryReqDto queryReqDto) {
        // The request DTO is passed through as is, so a null request is the service's to handle.
        return new RestResponse<>(employeeCustomerBlacklistService.queryEmployeeCustomerBlackList(queryReqDto));
    }

}
