/*
 * Handles customer receiving address add, modify and remove for the hd_ICustomerReceivingApi bean.
 * Calls go to the project-selected ICustomerReceivingService, and results are wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReceivingReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerReceivingApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerReceivingService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 客户收货地址  API实现
 */
@Service("hd_ICustomerReceivingApi")
public class HdCustomerReceivingApiImpl extends AbstractCustomerReceivingApiImpl {

    /**
     * Which ICustomerReceivingService bean is injected depends on ralrorix.dg.base.project, so a
     * project without a matching bean cannot start.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerReceivingService")
    private ICustomerReceivingService customerReceivingService;

    @Override
    public RestResponse<Long> addCustomerReceiving(CustomerReceivingReqDto addReqDto) {
        // The id from the service becomes the body of a new response.
        return new RestResponse<>(customerReceivingService.addCustomerReceiving(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCustomerReceiving(CustomerReceivingReqDto modifyReqDto) {
        customerReceivingService.modifyCustomerReceiving(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerReceiving(String ids) {
        // Removal returns RestResponse.VOID once the service call completes.
        customerReceivingService.removeCustomerReceiving(ids);
        return RestResponse.VOID;
    }
}
