/*
 * Serves customer-authorized item queries by passing one page request type to the injected
 * service. That request yields either a paged item list or a count summary, and each service
 * result is wrapped in a RestResponse. Beyond the shared service reference, the class keeps no
 * state.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemNumRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.ICustomerAuthItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.ICustomerAuthItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 客户授权商品查询接口
 * 
 */
@Service
public class CustomerAuthItemQueryApiImpl implements ICustomerAuthItemQueryApi {

    @Resource
    private ICustomerAuthItemService customerAuthItemService;

    @Override
    public RestResponse<PageInfo<CustomerAuthItemRespDto>> queryAuthItemPage(CustomerAuthItemPageReqDto customerAuthItemPageReqDto) {
        // The PageInfo from the service, holding the page rows and paging totals, becomes the
        // response body as returned.
        return new RestResponse<>(customerAuthItemService.queryAuthItemPage(customerAuthItemPageReqDto));
    }

    @Override
    public RestResponse<CustomerAuthItemNumRespDto> queryAuthItemNum(CustomerAuthItemPageReqDto customerAuthItemPageReqDto) {
        // This takes the same request DTO as the page query, so one filter object can drive both
        // the list and its count.
        return new RestResponse<>(customerAuthItemService.queryAuthItemNum(customerAuthItemPageReqDto));
    }
}
