/*
 * Provides empty defaults for the channel-service methods below, so a subclass overrides only the
 * lookups or the batch save it needs. The two paged queries and the channel-code lookup return
 * null rather than an empty PageInfo or object. batchCustomerChannel ignores its list, and no
 * state is held between calls.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerChannelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerChannelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**

 * 渠道信息管理接口实现：adapter类。该类实现了接口，并且为接口所有方法提供缺省空实现，
 * 继承此类可以避免多接口的空处理。
 */
public abstract class AbstractCustomerChannelServiceImpl implements ICustomerChannelService {


    @Override
    public PageInfo<CustomerChannelRespDto> queryByPage(CustomerChannelReqDto customerChannelReqDto) {
        return null;
    }

    @Override
    public void batchCustomerChannel(List<CustomerChannelReqDto> list) {

    }


    @Override
    public PageInfo<CustomerChannelRespDto> queryOrganizationPage(CustomerChannelReqDto customerChannelReqDto) {
        return null;
    }

    @Override
    public CustomerChannelRespDto queryByChannelCode(String channelCode) {
        return null;
    }
}
