/*
 * Supplies stateless default bodies for adding, modifying and removing customer authorization
 * records through ICustomerAuthInfoApi. A subclass overrides whichever it implements.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerAuthInfoApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAuthInfoReqDto;

/**
 * <p>客户授权信息 API 适配类</p>
 *
 */
public abstract class AbstractCustomerAuthInfoApiImpl implements ICustomerAuthInfoApi {

    @Override
    public RestResponse<Long> addCustomerAuthInfo(CustomerAuthInfoReqDto addReqDto) {
        // Returns null rather than a response carrying an id, while the other two return
        // RestResponse.VOID.
        return null;
    }

    @Override
    public RestResponse<Void> modifyCustomerAuthInfo(CustomerAuthInfoReqDto modifyReqDto) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerAuthInfo(String ids, Long instanceId) {
        return RestResponse.VOID;
    }

}
