package com.yx.tcbj.center.customer.biz.service.bd;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractEasCustomerOrgRelationServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 客户组织租户关系信息表 实现
 */
@Service("bd_IEasCustomerOrgRelationService")
public class BdCustomerOrgRelationServiceImpl extends AbstractEasCustomerOrgRelationServiceImpl {

}
