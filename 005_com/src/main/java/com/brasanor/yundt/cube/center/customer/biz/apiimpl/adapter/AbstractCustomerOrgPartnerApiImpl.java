/*
 * Forwards each customer organization partner API call to the ICustomerOrgPartnerService bean held
 * in the private field, with no checks or conversions of its own. The call with a result wraps the
 * service's return value in a new RestResponse. The others call the service and then return the
 * static RestResponse.VOID. The service must be injected before any call, since every method
 * dereferences it.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerOrgPartnerApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerOrgPartnerReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerOrgPartnerService;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>客户组织伙伴 API 适配类</p>
 *
 */
public abstract class AbstractCustomerOrgPartnerApiImpl implements ICustomerOrgPartnerApi {

	/**
	 * The bean name is built from the ralrorix.dg.base.project property; a value of "abc" looks up
	 * "abc_ICustomerOrgPartnerService". The field is private, so subclasses reach the service only
	 * through these methods.
	 */
	@Resource(name = "${ralrorix.dg.base.project}_ICustomerOrgPartnerService")
	private ICustomerOrgPartnerService customerOrgPartnerService;

    @Override
    public RestResponse<Long> addCustomerOrgPartner(CustomerOrgPartnerReqDto addReqDto) {
        // The Long from the service goes to the RestResponse constructor unchanged, with no null
        // check here.
        return new RestResponse<>(customerOrgPartnerService.addCustomerOrgPartner(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCustomerOrgPartner(CustomerOrgPartnerReqDto modifyReqDto) {
        customerOrgPartnerService.modifyCustomerOrgPartner(modifyReqDto);
        // Any exception from the service propagates before this line, so VOID is returned only
        // after the call completes normally.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerOrgPartner(String ids, Long instanceId) {
        customerOrgPartnerService.removeCustomerOrgPartner(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> syncCustomerOrgPartner(List<CustomerOrgPartnerReqDto> reqDtoList) {
        customerOrgPartnerService.syncCustomerOrgPartner(reqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateCustomerOrgPartner(CustomerOrgPartnerReqDto reqDto) {
        customerOrgPartnerService.updateCustomerOrgPartner(reqDto);
        return RestResponse.VOID;
    }
}
