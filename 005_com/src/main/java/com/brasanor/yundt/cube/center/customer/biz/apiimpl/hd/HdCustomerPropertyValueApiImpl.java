/*
 * Provides customer property value add, modify and remove for the hd_ICustomerPropertyValueApi
 * bean by forwarding to the injected ICustomerPropertyValueService. Adds return the new id, and
 * the other calls return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyValueReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerPropertyValueApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerPropertyValueService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_ICustomerPropertyValueApi")
public class HdCustomerPropertyValueApiImpl extends AbstractCustomerPropertyValueApiImpl {

    /**
     * The service bean name comes from ralrorix.dg.base.project, so changing the project swaps the
     * implementation without touching this class.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerPropertyValueService")
    private ICustomerPropertyValueService customerPropertyValueService;

    // 一、增加方法
    @Override
    public RestResponse<Long> addCustomerPropertyValue(CustomerPropertyValueReqDto addReqDto) {
        // The id the service returns is wrapped as the payload unchanged.
        return new RestResponse<>(customerPropertyValueService.addCustomerPropertyValue(addReqDto));
    }

    // 二、 修改方法
    @Override
    public RestResponse<Void> modifyCustomerPropertyValue(CustomerPropertyValueReqDto modifyReqDto) {
        // The update returns nothing, so the caller learns of a failure only through a thrown
        // exception.
        customerPropertyValueService.modifyCustomerPropertyValue(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerPropertyValue(String ids, Long instanceId) {
        // The instanceId travels with ids to the service; this layer neither parses ids nor checks
        // the instance.
        customerPropertyValueService.removeCustomerPropertyValue(ids, instanceId);
        return RestResponse.VOID;
    }
}
