/*
 * Implements customer info writes and sync callbacks for the hd_ICustomerInfoApi bean by
 * delegating each overridden call to the injected ICustomerInfoService. Methods whose service call
 * returns a value hand it back inside a new RestResponse. The others reply with the shared
 * RestResponse.VOID after the service returns. No argument is checked or changed here, so null
 * handling and validation belong to the service, and any exception it throws reaches the caller.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundCallbackReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateAuthorizationReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerInfoApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerInfoService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_ICustomerInfoApi")
public class HdCustomerInfoApiImpl extends AbstractCustomerInfoApiImpl {

    /**
     * The ralrorix.dg.base.project property decides which customer info service bean is injected
     * here.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerInfoService")
    private ICustomerInfoService customerInfoService;

    // 一、增加方法
    @Override
    public RestResponse<Map<String, String>> addList(List<CustomerInfoReqDto> customerInfoReqDtoList) {
        // The map the service builds for the batch is returned as the body; its keys and values
        // are defined by the service.
        return new RestResponse<>(customerInfoService.addList(customerInfoReqDtoList));
    }

    @Override
    public RestResponse<Long> addCustomerInfo(CustomerInfoReqDto addReqDto) {
        return new RestResponse<>(customerInfoService.addCustomerInfo(addReqDto));
    }

    // 二、 修改方法

    @Override
    public RestResponse<Void> modifyCustomerInfo(CustomerInfoReqDto modifyReqDto) {
        customerInfoService.modifyCustomerInfo(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerInfo(String ids) {
        customerInfoService.removeCustomerInfo(ids);
        return RestResponse.VOID;
    }

    // 四、增加独家方法
    @Override
    public RestResponse<Long> oaRescindSync(CustomerInfoReqDto customerInfoReqDto) {
        // The Long the service produces for the sync is passed back as the payload.
        return new RestResponse<>(customerInfoService.oaRescindSync(customerInfoReqDto));
    }

    @Override
    public RestResponse<Long> rescindCallback(CustomerInfoReqDto customerInfoReqDto) {
        return new RestResponse<>(customerInfoService.rescindCallback(customerInfoReqDto));
    }

    @Override
    public RestResponse<RefundReqDto> refundCallback(RefundCallbackReqDto refundCallbackReqDto) {
        // Unlike the other callbacks, this returns a RefundReqDto that the service builds from the
        // callback request.
        return new RestResponse<>(customerInfoService.refundCallback(refundCallbackReqDto));
    }

    @Override
    public RestResponse<Void> oaAuthorizationSync(CustomerInfoReqDto customerInfoReqDto) {
        customerInfoService.oaAuthorizationSync(customerInfoReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateAuthorization(UpdateAuthorizationReqDto updateAuthorizationReqDto) {
        customerInfoService.updateAuthorization(updateAuthorizationReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> customerStateChanges(Long id, Integer status) {
        // The id and status are forwarded as given, and the service decides which status values it
        // accepts.
        customerInfoService.customerStateChanges(id, status);
        return RestResponse.VOID;
    }
}
