/*
 * Serves customer-channel endpoints under /v1/customer-channel, forwarding batch adds to the
 * ICustomerChannelApi bean and all reads to the ICustomerChannelQueryApi bean. Unlike the other
 * paged controllers, paging and filter values here arrive inside a CustomerChannelReqDto, not as
 * separate parameters.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerChannelApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerChannelRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerChannelQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/customer-channel"})
public class CustomerChannelRest implements ICustomerChannelQueryApi, ICustomerChannelApi {

    // Both delegates are resolved by project-prefixed bean name, because this controller
    // implements both interfaces itself.
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerChannelQueryApi")
    private ICustomerChannelQueryApi customerChannelQueryApi;

    @Resource(name = "${ralrorix.dg.base.project}_ICustomerChannelApi")
    private ICustomerChannelApi customerChannelApi;

    @Override
    public RestResponse<Void> batchAddCustomerChannel(List<CustomerChannelReqDto> list) {
        // The list is forwarded as one batch, with no per-item checks in this class.
        return customerChannelApi.batchAddCustomerChannel(list);
    }

    @Override
    public RestResponse<PageInfo<CustomerChannelRespDto>> queryByPage(CustomerChannelReqDto customerChannelReqDto) {
        // The DTO is handed over whole, so it is the delegate that reads the page and filter
        // values from it.
        return customerChannelQueryApi.queryByPage(customerChannelReqDto);
    }

    @Override
    public RestResponse<CustomerChannelRespDto> queryByChannelCode(String channelCode) {
        return customerChannelQueryApi.queryByChannelCode(channelCode);
    }

    @Override
    public RestResponse<PageInfo<CustomerChannelRespDto>> queryOrganizationPage(CustomerChannelReqDto customerChannelReqDto) {
        // This takes the same DTO type as queryByPage but calls a separate delegate method, which
        // builds the organization-oriented page.
        return customerChannelQueryApi.queryOrganizationPage(customerChannelReqDto);
    }
}
