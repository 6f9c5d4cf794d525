/*
 * Exposes customer address creation as bean mkld_ICustomerAddressApi by passing the request list
 * to an ICustomerAddressService bean selected through the configured project prefix.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerAddressApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerAddressService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerAddressApi")
public class MkldCustomerAddressApiImpl extends AbstractCustomerAddressApiImpl {

    /**
     * Resolved from ralrorix.dg.base.project; for a value of abc the bean
     * abc_ICustomerAddressService is injected.
     */
    @Resource(name="${ralrorix.dg.base.project}_ICustomerAddressService")
    private ICustomerAddressService customerAddressService;

    /**
     * The list goes to the service as received, empty or not, and success answers with a new empty
     * RestResponse rather than the shared VOID constant.
     */
    @Override
    public RestResponse<Void> addCustomerAddress(List<CustomerAddressReqDto> reqDto) {
        customerAddressService.addCustomerAddress(reqDto);
        return new RestResponse<>();
    }

}
