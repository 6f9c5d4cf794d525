/*
 * Answers customer auth-info queries, by id and paged by a filter string, by wrapping results from
 * a service bean whose name comes from a configuration property.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerAuthInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerAuthInfoQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerAuthInfoService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

public abstract class AbstractCustomerAuthInfoQueryApiImpl implements ICustomerAuthInfoQueryApi {

    @Resource(name = "${ralrorix.dg.base.project}_ICustomerAuthInfoService")
    private ICustomerAuthInfoService customerAuthInfoService;

    @Override
    public RestResponse<CustomerAuthInfoRespDto> queryById(Long id) {
        // The raw RestResponse constructor skips generic checks, so the service's return type is
        // not verified against CustomerAuthInfoRespDto.
        return new RestResponse(customerAuthInfoService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerAuthInfoRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize are forwarded untouched; this layer sets no page defaults.
        return new RestResponse(customerAuthInfoService.queryByPage(filter, pageNum, pageSize));
    }
}
