/*
 * Registers the inherited customer-to-org relation service, unchanged, as a Spring bean under the
 * tcbj_ name.
 */
package com.yx.tcbj.center.customer.biz.service.tcbj;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractEasCustomerOrgRelationServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEasCustomerOrgRelationService")
public class TcbjCustomerOrgRelationServiceImpl extends AbstractEasCustomerOrgRelationServiceImpl {
}
