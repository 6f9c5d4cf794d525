package com.yx.tcbj.center.customer.biz.service.hd;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractEasCustomerOrgRelationServiceImpl;

import org.springframework.stereotype.Service;

/**
 * hd-eas客户与组织关系
 */
@Service("hd_IEasCustomerOrgRelationService")
public class HdCustomerOrgRelationServiceImpl extends AbstractEasCustomerOrgRelationServiceImpl {
}
