/*
 * Registers the Spring bean tcbj_ICustomerOrgPartnerApi, which declares no members and takes all
 * its behavior from AbstractCustomerOrgPartnerApiImpl in the adapter package.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerOrgPartnerApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerOrgPartnerApi")
public class TcbjCustomerOrgPartnerApiImpl extends AbstractCustomerOrgPartnerApiImpl {
}
