/*
 * Registers hd_IEmployeeRegionQueryApi and overrides four query methods so that each returns null,
 * ignoring its arguments and never calling the AbstractEmployeeRegionQueryApiImpl versions.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeRegionQueryApiImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("hd_IEmployeeRegionQueryApi")
public class HdEmployeeRegionQueryApiImpl extends AbstractEmployeeRegionQueryApiImpl {

    @Override
    public RestResponse<EmployeeRegionRespDto> queryById(Long id) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<EmployeeRegionRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    /**
     * The request DTO is not read; callers get null rather than an empty list in a RestResponse.
     */
    @Override
    public RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionList(
        EmployeeRegionQueryReqDto employeeRegionQueryReqDto) {
        return null;
    }

    /**
     * Unlike the others, this returns CustomerAreaRespDto from the customer package; the codes
     * list is ignored and the result is null.
     */
    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByCodes(List<String> codes) {
        return null;
    }
}
