/*
 * Registers the Spring bean tcbj_ICustomerOrgPartnerService, which inherits all behaviour from
 * AbstractCustomerOrgPartnerServiceImpl unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerOrgPartnerServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerOrgPartnerService")
public class TcbjCustomerOrgPartnerServiceImpl extends AbstractCustomerOrgPartnerServiceImpl {
}
