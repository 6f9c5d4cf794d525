package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractEasCustomerOrgRelationQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * @description EAS客户机构关系 服务实现类
 */
@Service("tcbj_IEasCustomerOrgRelationQueryApi")
public class TcbjEasCustomerOrgRelationQueryApiImpl extends AbstractEasCustomerOrgRelationQueryApiImpl {


}
