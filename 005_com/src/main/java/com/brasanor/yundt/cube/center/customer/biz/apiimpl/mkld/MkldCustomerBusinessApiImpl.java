/*
 * Serves customer business add, modify, batch add and remove as bean mkld_ICustomerBusinessApi,
 * sending each request to an ICustomerBusinessService bean chosen through a configured project
 * prefix and wrapping the outcome in a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerBusinessReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerBusinessApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerBusinessService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerBusinessApi")
public class MkldCustomerBusinessApiImpl extends AbstractCustomerBusinessApiImpl {

    /**
     * For a property value of abc, ralrorix.dg.base.project selects the bean
     * abc_ICustomerBusinessService; injection fails if it is absent.
     */
    @Resource(name="${ralrorix.dg.base.project}_ICustomerBusinessService")
    private ICustomerBusinessService customerBusinessService;

    @Override
    public RestResponse<Long> addCustomerBusiness(CustomerBusinessReqDto addReqDto) {
        // The service's returned id is placed in a raw RestResponse as its data.
        return new RestResponse(customerBusinessService.addCustomerBusiness(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCustomerBusiness(CustomerBusinessReqDto modifyReqDto) {
        customerBusinessService.modifyCustomerBusiness(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * The whole list is handed to the service in one call, and RestResponse.VOID is returned only
     * once that call completes without throwing.
     */
    @Override
    public RestResponse<Void> batchAddCustomerBusiness(List<CustomerBusinessReqDto> businessReqDtoList) {
        customerBusinessService.batchAddCustomerBusiness(businessReqDtoList);
        return RestResponse.VOID;
    }

    /**
     * ids and instanceId reach the service unchanged; this layer does no parsing of the id string.
     */
    @Override
    public RestResponse<Void> removeCustomerBusiness(String ids,Long instanceId) {
        customerBusinessService.removeCustomerBusiness(ids,instanceId);
        return RestResponse.VOID;
    }
}
