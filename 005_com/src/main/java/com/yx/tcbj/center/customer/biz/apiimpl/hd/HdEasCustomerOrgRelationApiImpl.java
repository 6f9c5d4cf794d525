package com.yx.tcbj.center.customer.biz.apiimpl.hd;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractEasCustomerOrgRelationApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户与组织关系API默认实现
 */
@Service("hd_IEasCustomerOrgRelationApi")
public class HdEasCustomerOrgRelationApiImpl extends  AbstractEasCustomerOrgRelationApiImpl {

}
