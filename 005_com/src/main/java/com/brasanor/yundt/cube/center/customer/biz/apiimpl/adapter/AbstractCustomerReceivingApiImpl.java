/*
 * Gives ICustomerReceivingApi default bodies for the receiving add, modify and remove calls, none
 * of which reads its input or any state.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerReceivingApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReceivingReqDto;

/**
 * <p>客户收货 API 适配类</p>
 *
 */
public abstract class AbstractCustomerReceivingApiImpl implements ICustomerReceivingApi {

    @Override
    public RestResponse<Long> addCustomerReceiving(CustomerReceivingReqDto addReqDto) {
        // The Long-typed add yields null, and the two void calls return the static
        // RestResponse.VOID.
        return null;
    }

    @Override
    public RestResponse<Void> modifyCustomerReceiving(CustomerReceivingReqDto modifyReqDto) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerReceiving(String ids) {
        return RestResponse.VOID;
    }

}
