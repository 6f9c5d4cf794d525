package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerOrgPartnerQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>查询组织伙伴对象信息</p>
 */
@Service("tcbj_small_ICustomerOrgPartnerQueryApi")
public class TcbjSmallCustomerOrgPartnerQueryApiImpl extends AbstractCustomerOrgPartnerQueryApiImpl {
}
