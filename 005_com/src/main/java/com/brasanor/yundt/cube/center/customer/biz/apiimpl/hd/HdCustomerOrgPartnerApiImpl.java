package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerOrgPartnerApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户组织级渠道伙伴 api impl
 */
@Service("hd_ICustomerOrgPartnerApi")
public class HdCustomerOrgPartnerApiImpl extends AbstractCustomerOrgPartnerApiImpl {
}
