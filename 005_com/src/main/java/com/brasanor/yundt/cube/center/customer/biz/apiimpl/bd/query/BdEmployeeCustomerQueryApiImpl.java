/*
 * Registers a Spring service under the bean name bd_IEmployeeCustomerQueryApi for looking up
 * salesperson-to-customer relations. It extends the abstract employee-customer query adapter and
 * overrides its three lookups: a single record by id, a PageInfo page chosen by a filter string
 * with page number and size, and a list selected by the fields of an EmployeeCustomerQueryReqDto.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeCustomerQueryApiImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务员和客户关系表
 * </p>
 *
 */
@Service("bd_IEmployeeCustomerQueryApi")

public class BdEmployeeCustomerQueryApiImpl extends AbstractEmployeeCustomerQueryApiImpl {

    @Override
    public RestResponse<EmployeeCustomerRespDto> queryById(Long id) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<EmployeeCustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    /**
     * 根据业务员与客户对应关系，查询集合
     * @param queryReqDto
     * @return
     */
    @Override
    public RestResponse<List<EmployeeCustomerRespDto>> queryEmployeeCustomerList(EmployeeCustomerQueryReqDto queryReqDto) {
        return null;
    }
}
