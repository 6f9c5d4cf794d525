package com.yx.tcbj.center.customer.biz.service.tcbj.small;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractEasCustomerOrgRelationServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Adds nothing to its parent; it only registers it under this bean name.
 */
@Service("tcbj_small_IEasCustomerOrgRelationService")
public class TcbjSmallCustomerOrgRelationServiceImpl extends AbstractEasCustomerOrgRelationServiceImpl {


}
