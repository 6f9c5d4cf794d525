/*
 * Exposes customer status lookups by id, by keyword with paging, and by keyword as a full list.
 * Each method passes its arguments unchanged to the customer status service and wraps the result
 * in a RestResponse, so filtering and paging rules live in that service.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerStatusRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerStatusQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerStatusService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("customerStatusQueryApi")
public class CustomerStatusQueryApiImpl implements ICustomerStatusQueryApi {

    @Autowired
    private ICustomerStatusService customerStatusService;

    @Override
    public RestResponse<CustomerStatusRespDto> queryById(Long id) {
        return new RestResponse<>(customerStatusService.queryById(id));
    }

    /**
     * pageNum and pageSize are forwarded exactly as given, including null.
     */
    @Override
    public RestResponse<PageInfo<CustomerStatusRespDto>> queryByPage(String key, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(customerStatusService.queryByPage(key, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CustomerStatusRespDto>> queryByList(String key) {
        return new RestResponse<>(customerStatusService.queryByList(key));
    }
}
