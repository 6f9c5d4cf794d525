/*
 * Registered as the bean mkld_ICustomerExtTwoApi, this adapter overrides one company-info update
 * from its abstract base and hands it to the ext-two service that the project property selects.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerExtTwoApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtTwoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ICustomerExtTwo应用实现
 * </p>
 */
@Service("mkld_ICustomerExtTwoApi")
public class MkldCustomerExtTwoApiImpl extends AbstractCustomerExtTwoApiImpl {

    /**
     * The bean is chosen by the ralrorix.dg.base.project prefix, not by type alone.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtTwoService")
    private ICustomerExtTwoService customerExtTwoService;

    /**
     * Delegates the update and replies with the shared VOID response, so an exception from the
     * service reaches the caller instead of a response.
     */
    @Override
    public RestResponse<Void> updateNewCompanyInfo(CompanyInfoDto companyInfoDto) {
        customerExtTwoService.updateNewCompanyInfo(companyInfoDto);
        return RestResponse.VOID;
    }
}
