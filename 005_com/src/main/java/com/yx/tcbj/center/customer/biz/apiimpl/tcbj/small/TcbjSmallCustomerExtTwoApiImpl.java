/*
 * Handles the company-info update for the tcbj_small bean by passing the DTO to the customer
 * ext-two service that matches the deployed project. Every other operation comes from the abstract
 * adapter.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerExtTwoApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtTwoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerExtTwoApi")
public class TcbjSmallCustomerExtTwoApiImpl extends AbstractCustomerExtTwoApiImpl {
    /**
     * The bean name comes from the ralrorix.dg.base.project property, so the service picked depends
     * on the deployed project.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtTwoService")
    private ICustomerExtTwoService customerExtTwoService;
    /**
     * Overrides the adapter so the update runs through the project-selected service instead of the
     * adapter's own path.
     */
    @Override
    public RestResponse<Void> updateNewCompanyInfo(CompanyInfoDto companyInfoDto) {
        // Any exception from the service reaches the caller, and the VOID response is only
        // returned after a normal return.
        customerExtTwoService.updateNewCompanyInfo(companyInfoDto);
        return RestResponse.VOID;
    }
}
