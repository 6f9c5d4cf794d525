/*
 * Exposes a single endpoint under /v1/customerSalesman that forwards removal of customer-salesman
 * links by organization ids to the injected delegate.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICsRCustomerSalesmanApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/customerSalesman"})
public class CsRCustomerSalesmanRest implements ICsRCustomerSalesmanApi {

    // Resolved by prefixed name, because this controller itself implements
    // ICsRCustomerSalesmanApi.
    @Resource(name = "${ralrorix.dg.base.project}_ICsRCustomerSalesmanApi")
    private ICsRCustomerSalesmanApi csRCustomerSalesmanApi;

    @Override
    public RestResponse<Integer> removeCustomerSalesmanByOrgIds(List<Long> orgIds) {
        return csRCustomerSalesmanApi.removeCustomerSalesmanByOrgIds(orgIds);
    }
}
