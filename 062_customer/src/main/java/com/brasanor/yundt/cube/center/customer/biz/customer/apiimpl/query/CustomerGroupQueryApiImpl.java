/*
 * Serves read queries for customer groups: a single group by id, a paged search and the whole
 * tree. Each method hands its arguments to ICustomerGroupService and wraps the result in a
 * RestResponse, with no state of its own.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupTreeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerGroupQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerGroupService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 客户群查询
 */
@Service
public class CustomerGroupQueryApiImpl implements ICustomerGroupQueryApi {

    /**
     * Only collaborator; paging, filtering and tree building are all done inside this service.
     */
    @Resource
    private ICustomerGroupService customerGroupService;

    @Override
    public RestResponse<CustomerGroupRespDto> queryById(Long id) {
        // Raw RestResponse constructor, so the payload type is not checked against
        // CustomerGroupRespDto at compile time.
        return new RestResponse(customerGroupService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerGroupRespDto>> queryByPage(CustomerGroupQueryReqDto queryReqDto,
                                                                    Integer pageNum, Integer pageSize) {
        return new RestResponse<>(customerGroupService.queryByPage(queryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CustomerGroupTreeRespDto>> queryForTree() {
        // Takes no arguments, so the whole tree comes back in one response with no paging.
        return new RestResponse(customerGroupService.queryForTree());
    }
}
