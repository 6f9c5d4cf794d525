package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>属性介绍-接口类</p>
 */
@Service("tcbj_small_ICustomerPropertyInfoQueryApi")
public class TcbjSmallCustomerPropertyInfoQueryApiImpl extends AbstractCustomerPropertyInfoQueryApiImpl {
}
