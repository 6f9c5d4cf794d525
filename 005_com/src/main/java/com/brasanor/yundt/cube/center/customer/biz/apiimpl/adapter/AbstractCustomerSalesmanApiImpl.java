package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICsRCustomerSalesmanApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICsRCustomerSalesmanService;

import java.util.List;

import javax.annotation.Resource;

public abstract class AbstractCustomerSalesmanApiImpl implements ICsRCustomerSalesmanApi {

    /**
     * The bean name is built from the ralrorix.dg.base.project property. For example, "demo" gives
     * "demo_CustomerSalesmanService". This name has no "I" prefix, unlike the sibling adapters.
     */
    @Resource(name = "${ralrorix.dg.base.project}_CustomerSalesmanService")
    private ICsRCustomerSalesmanService csRCustomerSalesmanService;

    @Override
    public RestResponse<Integer> removeCustomerSalesmanByOrgIds(List<Long> orgIds) {
        return new RestResponse<>(csRCustomerSalesmanService.removeCustomerSalesmanByOrgIds(orgIds));
    }
}
