/*
 * Marked @Deprecated yet still registered as the customerQueryApi bean, this class forwards
 * customer lookups by id and filtered pages to ICustomerService and wraps each result in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerDto;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.ICustomerService;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 客户信息扩展查询服务接口实现
 */
@Deprecated
@Service("customerQueryApi")
public class CustomerQueryApiImpl implements ICustomerQueryApi {
    @Autowired
    private ICustomerService customerService;

    @Override
    public RestResponse<CustomerDto> queryById(Long id) {
        return new RestResponse<>(customerService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a single String passed through unparsed, followed by pageNum and then
        // pageSize.
        return new RestResponse<>(customerService.queryByPage(filter, pageNum, pageSize));
    }
}
