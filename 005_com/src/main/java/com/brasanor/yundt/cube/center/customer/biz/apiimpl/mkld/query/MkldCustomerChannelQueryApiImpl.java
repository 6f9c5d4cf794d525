/*
 * Handles customer–channel relation queries as the mkld_ICustomerChannelQueryApi bean. Each
 * override forwards its argument to the injected relation service and wraps the result in a
 * RestResponse. Two of the methods take the same request type but call different service
 * operations, so which one a caller picks decides the query that runs.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerChannelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerChannelQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerChannelService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户DT关系管理 查询服务实现类
 * </p>
 */
@Service("mkld_ICustomerChannelQueryApi")
public class MkldCustomerChannelQueryApiImpl extends AbstractCustomerChannelQueryApiImpl {

    /**
     * Injected by a name built from ralrorix.dg.base.project; changing that property changes which
     * service answers.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerChannelService")
    private ICustomerChannelService customerChannelService;

    /**
     * Paging values travel inside the request object rather than as separate arguments, and
     * nothing here checks them.
     */
    @Override
    public RestResponse<PageInfo<CustomerChannelRespDto>> queryByPage(CustomerChannelReqDto customerChannelReqDto) {
        return new RestResponse<>(customerChannelService.queryByPage(customerChannelReqDto));
    }

    /**
     * Looks up a single relation by channel code. The code is passed as received.
     */
    @Override
    public RestResponse<CustomerChannelRespDto> queryByChannelCode(String channelCode) {
        return new RestResponse<>(customerChannelService.queryByChannelCode(channelCode));
    }

    /**
     * Uses the same request type as queryByPage but calls the service's organization paging, so
     * results follow that operation's rules.
     */
    @Override
    public RestResponse<PageInfo<CustomerChannelRespDto>> queryOrganizationPage(CustomerChannelReqDto customerChannelReqDto) {
        return new RestResponse<>(customerChannelService.queryOrganizationPage(customerChannelReqDto));
    }

}
