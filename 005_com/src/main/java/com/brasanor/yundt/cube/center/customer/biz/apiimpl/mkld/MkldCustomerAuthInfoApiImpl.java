/*
 * Registers the customer auth-info API as bean mkld_ICustomerAuthInfoApi; add, modify and remove
 * each pass their arguments to the AbstractCustomerAuthInfoApiImpl method of the same name and
 * return its result.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAuthInfoReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerAuthInfoApiImpl;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerAuthInfoApi")
public class MkldCustomerAuthInfoApiImpl extends AbstractCustomerAuthInfoApiImpl {
    /**
     * Pure delegation: any validation, persistence or error handling lives in the base class, so
     * changes there apply here too.
     */
    @Override
    public RestResponse<Long> addCustomerAuthInfo(CustomerAuthInfoReqDto addReqDto) {
        return super.addCustomerAuthInfo(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerAuthInfo(CustomerAuthInfoReqDto modifyReqDto) {
        return super.modifyCustomerAuthInfo(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeCustomerAuthInfo(String ids, Long instanceId) {
        return super.removeCustomerAuthInfo(ids, instanceId);
    }


}
