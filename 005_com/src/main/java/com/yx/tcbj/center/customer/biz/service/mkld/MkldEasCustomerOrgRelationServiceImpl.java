/*
 * Registers the inherited customer-to-org relation service, unchanged, as a Spring bean under the
 * mkld_ prefixed name.
 */
package com.yx.tcbj.center.customer.biz.service.mkld;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractEasCustomerOrgRelationServiceImpl;

import org.springframework.stereotype.Service;

@Service("mkld_IEasCustomerOrgRelationService")
public class MkldEasCustomerOrgRelationServiceImpl extends AbstractEasCustomerOrgRelationServiceImpl {
}
