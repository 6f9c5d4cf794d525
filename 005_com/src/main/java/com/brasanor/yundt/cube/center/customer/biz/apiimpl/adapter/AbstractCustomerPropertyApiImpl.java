/*
 * Routes customer property API calls to the injected ICustomerPropertyService and keeps no state
 * besides that bean reference. The add call wraps the service's id in a new RestResponse. The
 * modify, remove and value-delete calls run the service and return the static RestResponse.VOID
 * once it finishes.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerPropertyApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerPropertyService;

import javax.annotation.Resource;

/**
 * <p>客户属性 API 适配类</p>
 *
 */
public abstract class AbstractCustomerPropertyApiImpl implements ICustomerPropertyApi {
	
	/**
	 * The bean is looked up by a name built from ralrorix.dg.base.project; for example, "abc" gives
	 * "abc_ICustomerPropertyService".
	 */
	@Resource(name = "${ralrorix.dg.base.project}_ICustomerPropertyService")
	private ICustomerPropertyService customerPropertyService;

    @Override
    public RestResponse<Long> addCustomerProperty(CustomerPropertyReqDto addReqDto) {
        return new RestResponse<>(customerPropertyService.addCustomerProperty(addReqDto));
    }

    @Override
	public RestResponse<Void> modifyCustomerProperty(CustomerPropertyReqDto modifyReqDto) {
        customerPropertyService.modifyCustomerProperty(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerProperty(String ids) {
        // A service exception stops the method before the VOID response is returned.
        customerPropertyService.removeCustomerProperty(ids);
        return RestResponse.VOID;
    }

	@Override
	public RestResponse<Void> deleteCustomerPropertyValue(Long valueId) {
		// valueId goes straight to the service with no null or existence check in this layer.
		customerPropertyService.deleteCustomerPropertyValue(valueId);
		return RestResponse.VOID;
	}
}
