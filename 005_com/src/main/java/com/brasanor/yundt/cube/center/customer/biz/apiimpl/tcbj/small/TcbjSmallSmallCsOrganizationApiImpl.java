package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCsOrganizationApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>组织-接口</p>
 */
@Service("tcbj_small_ICsOrganizationApi")
public class TcbjSmallSmallCsOrganizationApiImpl extends AbstractCsOrganizationApiImpl {

}
