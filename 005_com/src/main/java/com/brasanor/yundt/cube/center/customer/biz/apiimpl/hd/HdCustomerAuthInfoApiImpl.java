/*
 * Handles customer auth info writes for the hd_ICustomerAuthInfoApi bean. Add, modify and remove
 * go to the injected ICustomerAuthInfoService, results are wrapped in RestResponse, and other
 * operations come from AbstractCustomerAuthInfoApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAuthInfoReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerAuthInfoApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerAuthInfoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_ICustomerAuthInfoApi")
public class HdCustomerAuthInfoApiImpl extends AbstractCustomerAuthInfoApiImpl {

    /**
     * The implementation is picked by the ralrorix.dg.base.project placeholder, so a project with no
     * matching bean fails at startup.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerAuthInfoService")
    private ICustomerAuthInfoService customerAuthInfoService;

    @Override
    public RestResponse<Long> addCustomerAuthInfo(CustomerAuthInfoReqDto addReqDto) {
        // The new record id from the service is the response body.
        return new RestResponse<>(customerAuthInfoService.addCustomerAuthInfo(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCustomerAuthInfo(CustomerAuthInfoReqDto modifyReqDto) {
        // Success is shown only by returning without an exception; the body is the shared
        // RestResponse.VOID.
        customerAuthInfoService.modifyCustomerAuthInfo(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerAuthInfo(String ids, Long instanceId) {
        // Both the ids string and instanceId go to the service untouched, and the response carries
        // no data back.
        customerAuthInfoService.removeCustomerAuthInfo(ids, instanceId);
        return RestResponse.VOID;
    }

}
