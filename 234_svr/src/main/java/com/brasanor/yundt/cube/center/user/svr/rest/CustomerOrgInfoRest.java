/*
 * Offers create, update, single read and paged read of customer-organization info under
 * /v1/customer-org-info by forwarding each call to the injected command or query bean. Parameters
 * carry no binding annotations in this class, and results are returned as the beans produce them.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.ICustomerOrgInfoApi;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerOrgInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.CustomerOrgInfoQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerOrgInfoQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 类说明：客户组织信息表
 *
 */
@RestController
@RequestMapping(value = "/v1/customer-org-info")
public class CustomerOrgInfoRest implements ICustomerOrgInfoApi, ICustomerOrgInfoQueryApi {
    /**
     * Handles both writes, add and update.
     */
    @Resource
    private ICustomerOrgInfoApi customerOrgInfoApi;
    /**
     * Handles both reads, the single read and the paged read.
     */
    @Resource
    private ICustomerOrgInfoQueryApi customerOrgInfoQueryApi;

    @Override
    public RestResponse<Long> addCustomerOrgInfo(CustomerOrgInfoDto customerOrgInfoDto) {
        // Returns the response from the command bean unchanged.
        return customerOrgInfoApi.addCustomerOrgInfo(customerOrgInfoDto);
    }

    @Override
    public RestResponse<Void> updateCustomerOrgInfo(CustomerOrgInfoDto customerOrgInfoDto) {
        return customerOrgInfoApi.updateCustomerOrgInfo(customerOrgInfoDto);
    }

    @Override
    public RestResponse<CustomerOrgInfoDto> queryById(Long id) {
        // A null result for an unknown id, if any, comes from the query bean, not from here.
        return customerOrgInfoQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<CustomerOrgInfoDto>> queryPage(CustomerOrgInfoQueryReqDto customerOrgInfoQueryReqDto, Integer pageNum, Integer pageSize) {
        // The criteria object and the page values are forwarded in pageNum, pageSize order.
        return customerOrgInfoQueryApi.queryPage(customerOrgInfoQueryReqDto, pageNum, pageSize);
    }

}
