/*
 * Registers the hd_ICustomerCheckConfigApi bean, adding nothing beyond what
 * AbstractCustomerCheckConfigApi already implements.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerCheckConfigApi;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerCheckConfigApi")
public class HdCustomerCheckConfigApiImpl extends AbstractCustomerCheckConfigApi {
}
