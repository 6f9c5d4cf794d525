/*
 * Registers the hd_ICustomerCheckPatternApi bean, adding nothing beyond what
 * AbstractCustomerCheckPatternApi already implements.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerCheckPatternApi;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerCheckPatternApi")
public class HdCustomerCheckPatternApiImpl extends AbstractCustomerCheckPatternApi {
}
