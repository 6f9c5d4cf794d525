/*
 * Registers the hd_ICsRCustomerSalesmanApi bean, inheriting its behaviour from
 * AbstractCustomerSalesmanApiImpl except for one overridden removal method.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerSalesmanApiImpl;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_ICsRCustomerSalesmanApi")
public class HdCsRCustomerSalesmanApiImpl extends AbstractCustomerSalesmanApiImpl {

    // 一、增加方法
    @Override
    public RestResponse<Integer> removeCustomerSalesmanByOrgIds(List<Long> orgIds) {
        return null;
    }

}
