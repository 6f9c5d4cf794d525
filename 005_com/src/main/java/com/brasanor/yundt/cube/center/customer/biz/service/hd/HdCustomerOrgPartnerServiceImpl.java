/*
 * Registers the hd customer org partner service as bean hd_ICustomerOrgPartnerService, inheriting
 * AbstractCustomerOrgPartnerServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerOrgPartnerServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerOrgPartnerService")
public class HdCustomerOrgPartnerServiceImpl extends AbstractCustomerOrgPartnerServiceImpl  {

}
