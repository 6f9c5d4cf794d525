/*
 * Registers hd_IEmployeeCustomerQueryApi and overrides three query methods so that each returns
 * null, ignoring its arguments and never calling the AbstractEmployeeCustomerQueryApiImpl
 * versions.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeCustomerQueryApiImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("hd_IEmployeeCustomerQueryApi")
public class HdEmployeeCustomerQueryApiImpl extends AbstractEmployeeCustomerQueryApiImpl {

    @Override
    public RestResponse<EmployeeCustomerRespDto> queryById(Long employeeCustomerId) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<EmployeeCustomerRespDto>> queryByPage(String criteria, Integer pageNum,
        Integer pageSize) {
        return null;
    }

    /**
     * The request DTO is never read, so callers receive null instead of a wrapped list and must
     * guard against it before use.
     */
    @Override
    public RestResponse<List<EmployeeCustomerRespDto>> queryEmployeeCustomerList(
        EmployeeCustomerQueryReqDto employeeCustomerQueryReqDto) {
        return null;
    }
}
