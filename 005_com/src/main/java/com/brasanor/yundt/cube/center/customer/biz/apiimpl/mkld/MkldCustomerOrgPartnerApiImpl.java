/*
 * Registers the customer org-partner API as bean mkld_ICustomerOrgPartnerApi; its add, modify,
 * remove, sync and update overrides each forward their arguments to the
 * AbstractCustomerOrgPartnerApiImpl method of the same name and return that result untouched.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerOrgPartnerReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerOrgPartnerApiImpl;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerOrgPartnerApi")
public class MkldCustomerOrgPartnerApiImpl extends AbstractCustomerOrgPartnerApiImpl{
    /**
     * No logic is added in any override, so behaviour, including the handling of empty or null
     * input, is whatever the base class does.
     */
    @Override
    public RestResponse<Long> addCustomerOrgPartner(CustomerOrgPartnerReqDto addReqDto) {
        return super.addCustomerOrgPartner(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerOrgPartner(CustomerOrgPartnerReqDto modifyReqDto) {
        return super.modifyCustomerOrgPartner(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeCustomerOrgPartner(String ids, Long instanceId) {
        return super.removeCustomerOrgPartner(ids, instanceId);
    }

    /**
     * Sync takes a whole list in one call while the other operations handle a single DTO or an id
     * string.
     */
    @Override
    public RestResponse<Void> syncCustomerOrgPartner(List<CustomerOrgPartnerReqDto> reqDtoList) {
        return super.syncCustomerOrgPartner(reqDtoList);
    }

    /**
     * updateCustomerOrgPartner and modifyCustomerOrgPartner are distinct base methods; both are
     * forwarded separately and may differ in what they do.
     */
    @Override
    public RestResponse<Void> updateCustomerOrgPartner(CustomerOrgPartnerReqDto reqDto) {
        return super.updateCustomerOrgPartner(reqDto);
    }
}
