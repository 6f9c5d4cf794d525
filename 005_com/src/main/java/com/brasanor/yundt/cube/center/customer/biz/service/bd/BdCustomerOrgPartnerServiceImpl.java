/*
 * Registers the inherited org-partner logic as Spring bean bd_ICustomerOrgPartnerService, adding
 * nothing of its own.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerOrgPartnerServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerOrgPartnerService")
public class BdCustomerOrgPartnerServiceImpl extends AbstractCustomerOrgPartnerServiceImpl {
}
