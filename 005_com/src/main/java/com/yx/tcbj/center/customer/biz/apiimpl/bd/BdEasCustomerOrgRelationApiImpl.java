package com.yx.tcbj.center.customer.biz.apiimpl.bd;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractEasCustomerOrgRelationApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户与组织关系API默认实现
 */
@Service("bd_IEasCustomerOrgRelationApi")
public class BdEasCustomerOrgRelationApiImpl extends  AbstractEasCustomerOrgRelationApiImpl {

}
