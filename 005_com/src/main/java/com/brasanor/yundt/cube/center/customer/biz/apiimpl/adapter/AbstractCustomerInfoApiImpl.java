/*
 * Gives ICustomerInfoApi default bodies for creating, batch-creating, editing and removing
 * customer info, and for callbacks, sync and state changes. Methods typed RestResponse<Void>
 * return the static RestResponse.VOID, except update, which returns null. Every method with a
 * typed result returns null. No default reads its arguments or keeps state.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerInfoApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundCallbackReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateAuthorizationReqDto;

import java.util.List;
import java.util.Map;

/**
 * <p>客户信息 API 适配类</p>
 *
 */
public abstract class AbstractCustomerInfoApiImpl implements ICustomerInfoApi {

    /**
     * No map is built, so callers receive null rather than an empty map for any list, empty or
     * not.
     */
    @Override
    public RestResponse<Map<String, String>> addList(List<CustomerInfoReqDto> customerInfoReqDtoList) {
        return null;
    }

    @Override
    public RestResponse<Long> addCustomerInfo(CustomerInfoReqDto addReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> modifyCustomerInfo(CustomerInfoReqDto modifyReqDto) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerInfo(String ids) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> oaRescindSync(CustomerInfoReqDto customerInfoReqDto) {
        return null;
    }

    @Override
    public RestResponse<Long> rescindCallback(CustomerInfoReqDto customerInfoReqDto) {
        return null;
    }

    /**
     * Returns null, not a RefundReqDto wrapper, and the callback DTO is left unread.
     */
    @Override
    public RestResponse<RefundReqDto> refundCallback(RefundCallbackReqDto refundCallbackReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> oaAuthorizationSync(CustomerInfoReqDto customerInfoReqDto) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateAuthorization(UpdateAuthorizationReqDto updateAuthorizationReqDto) {
        return RestResponse.VOID;
    }

    /**
     * Any id and status, including null, give the same RestResponse.VOID.
     */
    @Override
    public RestResponse<Void> customerStateChanges(Long id, Integer status) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> add(CustomerReqDto reqDto) {
        return null;
    }

    /**
     * This Void-typed update returns null, unlike modifyCustomerInfo, which returns
     * RestResponse.VOID.
     */
    @Override
    public RestResponse<Void> update(CustomerReqDto reqDto) {
        return null;
    }

}
