/*
 * Declares an abstract ICustomerChannelQueryApi base holding no service, in which the paged query,
 * the channel-code lookup and the organization page query all return null. Two of them take a
 * CustomerChannelReqDto rather than separate page arguments. Subclasses can override each method;
 * those left unchanged give callers null.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerChannelRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerChannelQueryApi;
import com.github.pagehelper.PageInfo;

public abstract class AbstractCustomerChannelQueryApiImpl implements ICustomerChannelQueryApi {

    @Override
    public RestResponse<PageInfo<CustomerChannelRespDto>> queryByPage(CustomerChannelReqDto customerChannelReqDto) {
        return null;
    }

    @Override
    public RestResponse<CustomerChannelRespDto> queryByChannelCode(String channelCode) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<CustomerChannelRespDto>> queryOrganizationPage(CustomerChannelReqDto customerChannelReqDto) {
        return null;
    }
}
