/*
 * Answers customer organization info queries under the bean name customerOrgInfoQueryApi by
 * calling the customer-specific methods of IOrganizationInfoService, and wraps each result in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerOrgInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.CustomerOrgInfoQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerOrgInfoQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationInfoService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 客户信息扩展查询服务接口实现
 *
 */
@Service("customerOrgInfoQueryApi")
public class CustomerOrgInfoQueryApiImpl implements ICustomerOrgInfoQueryApi {

    @Resource
    private IOrganizationInfoService organizationInfoService;

    @Override
    public RestResponse<CustomerOrgInfoDto> queryById(Long id) {
        // The API name queryById maps to the service method queryCustomerOrgInfoById; the result
        // is wrapped as returned.
        return new RestResponse<>(organizationInfoService.queryCustomerOrgInfoById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerOrgInfoDto>> queryPage(CustomerOrgInfoQueryReqDto customerOrgInfoQueryReqDto, Integer pageNum, Integer pageSize) {
        // Filters travel in the request DTO while pageNum and pageSize are separate arguments, in
        // that order.
        return new RestResponse<>(organizationInfoService.queryCustomerOrgInfoPage(customerOrgInfoQueryReqDto, pageNum, pageSize));
    }
}
