/*
 * Registers a Spring service under the bean name bd_IEmployeeRegionQueryApi for looking up the
 * regions a salesperson is responsible for. It extends the abstract employee-region query adapter
 * and overrides four lookups: one record by id, a PageInfo page chosen by filter, page number and
 * size, a list selected by an EmployeeRegionQueryReqDto, and customer areas returned as
 * CustomerAreaRespDto for a list of codes.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeRegionQueryApiImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务员下负责的大区列表
 * </p>
 *
 */
@Service("bd_IEmployeeRegionQueryApi")

public class BdEmployeeRegionQueryApiImpl extends AbstractEmployeeRegionQueryApiImpl {

    @Override
    public RestResponse<EmployeeRegionRespDto> queryById(Long id) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<EmployeeRegionRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionList(EmployeeRegionQueryReqDto queryReqDto) {
        return null;
    }

    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByCodes(List<String> codes) {
        return null;
    }
}
