/*
 * Provides an abstract ICustomerBusinessQueryApi base without any service; its id lookup,
 * customer-code lookup and paged query each return null. A concrete subclass may override them,
 * and callers of one that is not overridden get null, not a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerBusinessRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerBusinessQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

public abstract class AbstractCustomerBusinessQueryApiImpl implements ICustomerBusinessQueryApi {

    @Override
    public RestResponse<CustomerBusinessRespDto> queryById(Long id) {
        return null;
    }

    @Override
    public RestResponse<List<CustomerBusinessRespDto>> queryByCustomerCode(String customerCode) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<CustomerBusinessRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }
}
