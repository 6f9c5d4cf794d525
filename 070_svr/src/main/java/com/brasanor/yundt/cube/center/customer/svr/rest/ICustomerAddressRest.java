/*
 * Accepts customer address records under /v1/customer-address and forwards the whole list to a
 * delegate bean named from the ralrorix.dg.base.project property, returning its response
 * unchanged.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerAddressApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 客户地址信息表服务实现
 * </p>
 */
@RestController
@RequestMapping("/v1/customer-address")
public class ICustomerAddressRest implements ICustomerAddressApi {

    /**
     * Chosen by bean name because this controller also implements ICustomerAddressApi. The name is
     * built from ralrorix.dg.base.project.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerAddressApi")
    private ICustomerAddressApi customerAddressApi;

    /**
     * The list goes to the delegate as received in a single call, so empty input or duplicate
     * entries are handled only by the delegate.
     */
    @Override
    public RestResponse<Void> addCustomerAddress(List<CustomerAddressReqDto> reqDto) {
        return customerAddressApi.addCustomerAddress(reqDto);
    }
}
