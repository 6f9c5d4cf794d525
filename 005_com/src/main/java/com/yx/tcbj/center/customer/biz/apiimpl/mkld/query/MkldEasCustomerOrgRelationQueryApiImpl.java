package com.yx.tcbj.center.customer.biz.apiimpl.mkld.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractEasCustomerOrgRelationQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * EasCustomerOrgRelation查询应用实现
 * </p>
 */
@Service("mkld_IEasCustomerOrgRelationQueryApi")
public class MkldEasCustomerOrgRelationQueryApiImpl extends AbstractEasCustomerOrgRelationQueryApiImpl {

}
