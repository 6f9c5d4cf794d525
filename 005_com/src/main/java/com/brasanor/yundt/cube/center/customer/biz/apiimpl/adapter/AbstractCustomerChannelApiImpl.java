/*
 * Gives the batch-add call of ICustomerChannelApi a default body that ignores the list, null or
 * empty alike, and returns the static RestResponse.VOID. An overriding subclass does the real
 * work.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerChannelApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerChannelReqDto;

import java.util.List;

/**
 * <p>客户渠道 API 适配类</p>
 *
 */
public abstract class AbstractCustomerChannelApiImpl implements ICustomerChannelApi {

    @Override
    public RestResponse<Void> batchAddCustomerChannel(List<CustomerChannelReqDto> list) {
        return RestResponse.VOID;
    }
}
