/*
 * Registers, under the bean name tcbj_ICustomerOrgPartnerQueryApi, a query API that adds nothing
 * and inherits everything from AbstractCustomerOrgPartnerQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerOrgPartnerQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerOrgPartnerQueryApi")
public class TcbjCustomerOrgPartnerQueryApiImpl extends AbstractCustomerOrgPartnerQueryApiImpl {
}
