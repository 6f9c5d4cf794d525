package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCsOrganizationQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>组织-接口</p>
 */
@Service("tcbj_small_ICsOrganizationQueryApi")
public class TcbjSmallCsOrganizationQueryApiImpl extends AbstractCsOrganizationQueryApiImpl {
}
