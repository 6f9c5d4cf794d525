/*
 * Answers customer property reads by forwarding to a service bean named from a configuration
 * property and wrapping each result in a new RestResponse. Besides the id and paged lookups, it
 * offers a listing that takes no arguments.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.PropertyListRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerPropertyQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerPropertyService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

public abstract class AbstractCustomerPropertyQueryApiImpl implements ICustomerPropertyQueryApi {

    @Resource(name = "${ralrorix.dg.base.project}_ICustomerPropertyService")
    private ICustomerPropertyService customerPropertyService;

    @Override
    public RestResponse<CustomerPropertyRespDto> queryById(Long id) {
        return new RestResponse(customerPropertyService.queryById(id));
    }

    @Override
    public RestResponse<List<PropertyListRespDto>> queryByList() {
        // This listing returns PropertyListRespDto rather than CustomerPropertyRespDto and takes
        // no filter or paging, so its size is set by the service.
        return new RestResponse(customerPropertyService.queryByList());
    }

    @Override
    public RestResponse<PageInfo<CustomerPropertyRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(customerPropertyService.queryByPage(filter, pageNum, pageSize));
    }
}
