/*
 * Registers a Spring service under the bean name bd_IEmployeeCustomerBlacklistQueryApi for looking
 * up salesperson-to-customer blacklist relations. It extends the abstract blacklist query adapter
 * and overrides all three of its lookups: a single record by id, a PageInfo page chosen by a
 * filter string with page number and size, and a list selected by an
 * EmployeeCustomerBlacklistQueryReqDto.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeCustomerBlacklistQueryApiImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 业务员和客户黑名单关系表
 *
 */
@Service("bd_IEmployeeCustomerBlacklistQueryApi")

public class BdEmployeeCustomerBlacklistQueryApiImpl extends AbstractEmployeeCustomerBlacklistQueryApiImpl {

    @Override
    public RestResponse<EmployeeCustomerBlacklistRespDto> queryById(Long id) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<EmployeeCustomerBlacklistRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public RestResponse<List<EmployeeCustomerBlacklistRespDto>> queryEmployeeCustomerBlackList(EmployeeCustomerBlacklistQueryReqDto queryReqDto) {
        return null;
    }
}
