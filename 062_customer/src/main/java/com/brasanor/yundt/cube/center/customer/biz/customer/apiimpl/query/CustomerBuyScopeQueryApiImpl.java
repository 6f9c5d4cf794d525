/*
 * Read-only API over buyer access scope records that forwards id lookups, filter-string paging and
 * condition queries to ICustomerBuyScopeService. Each result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerBuyScopeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerBuyScopeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerBuyScopeQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerBuyScopeService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 买家访问范围表 服务实现类
 * </p>
 *
 */
@Service
public class CustomerBuyScopeQueryApiImpl implements ICustomerBuyScopeQueryApi {

    @Resource
    private ICustomerBuyScopeService customerBuyScopeService;

    @Override
    public RestResponse<CustomerBuyScopeRespDto> queryById(Long id) {
        return new RestResponse<>(customerBuyScopeService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerBuyScopeRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter String and paging values are forwarded unchecked, and the service's PageInfo
        // carries the page contents.
        return new RestResponse<>(customerBuyScopeService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CustomerBuyScopeRespDto>> queryByCondition(CustomerBuyScopeReqDto customerBuyScopeReqDto) {
        // Returns an unpaged List matching the request dto, unlike queryByPage, which returns a
        // single PageInfo page.
        return new RestResponse<List<CustomerBuyScopeRespDto>>(customerBuyScopeService.queryByCondition(customerBuyScopeReqDto));
    }

}
