/*
 * Answers customer property-info reads with three lookups, each wrapping the service result in a
 * new RestResponse: one record by its id, the records of a customer, and a page chosen by a filter
 * string.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerPropertyInfoQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerPropertyInfoService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

/**
 * Property-info queries, delegated to the service bean named through the ralrorix.dg.base.project
 * property.
 */
public abstract class AbstractCustomerPropertyInfoQueryApiImpl implements ICustomerPropertyInfoQueryApi {

    /**
     * Injection resolves by the built name, so the property must be set and a bean with that name
     * must exist.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerPropertyInfoService")
    private ICustomerPropertyInfoService customerPropertyInfoService;

    @Override
    public RestResponse<CustomerPropertyInfoRespDto> queryById(Long id) {
        return new RestResponse(customerPropertyInfoService.queryById(id));
    }

    @Override
    public RestResponse<List<CustomerPropertyInfoRespDto>> queryByCustomerId(Long customerId) {
        // customerId selects by owning customer and yields a list, unlike the single result of
        // queryById.
        return new RestResponse(customerPropertyInfoService.queryByCustomerId(customerId));
    }

    @Override
    public RestResponse<PageInfo<CustomerPropertyInfoRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(customerPropertyInfoService.queryByPage(filter, pageNum, pageSize));
    }
}
