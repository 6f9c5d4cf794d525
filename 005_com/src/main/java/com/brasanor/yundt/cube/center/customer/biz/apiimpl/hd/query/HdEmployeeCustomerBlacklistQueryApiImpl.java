/*
 * Registers hd_IEmployeeCustomerBlacklistQueryApi and overrides three query methods so that each
 * returns null, ignoring its arguments and never reaching the
 * AbstractEmployeeCustomerBlacklistQueryApiImpl versions.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeCustomerBlacklistQueryApiImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("hd_IEmployeeCustomerBlacklistQueryApi")
public class HdEmployeeCustomerBlacklistQueryApiImpl extends AbstractEmployeeCustomerBlacklistQueryApiImpl {

    @Override
    public RestResponse<EmployeeCustomerBlacklistRespDto> queryById(Long blacklistId) {
        return null;
    }

    /**
     * criteria, pageNum and pageSize are not read, so no paging happens and no PageInfo is built.
     */
    @Override
    public RestResponse<PageInfo<EmployeeCustomerBlacklistRespDto>> queryByPage(String criteria, Integer pageNum,
        Integer pageSize) {
        return null;
    }

    /**
     * The request DTO is not inspected, so any filter it carries has no effect; callers get null,
     * not an empty list inside a RestResponse.
     */
    @Override
    public RestResponse<List<EmployeeCustomerBlacklistRespDto>> queryEmployeeCustomerBlackList(
        EmployeeCustomerBlacklistQueryReqDto employeeCustomerBlacklistQueryReqDto) {
        return null;
    }
}
