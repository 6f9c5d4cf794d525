/*
 * Registers bean mkld_ICsRCustomerSalesmanApi, whose single override ignores its argument and
 * calls no service.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerSalesmanApiImpl;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("mkld_ICsRCustomerSalesmanApi")
public class MkldCsRCustomerSalesmanApiImpl extends AbstractCustomerSalesmanApiImpl {

    /**
     * Returns null itself, not a RestResponse, whatever orgIds holds.
     */
    @Override
    public RestResponse<Integer> removeCustomerSalesmanByOrgIds(List<Long> orgIds) {
        return null;
    }

}
