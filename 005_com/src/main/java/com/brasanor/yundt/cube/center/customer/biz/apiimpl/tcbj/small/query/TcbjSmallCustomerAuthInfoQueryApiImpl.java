package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerAuthInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>客户授权信息-接口类</p>
 */
@Service("tcbj_small_ICustomerAuthInfoQueryApi")
public class TcbjSmallCustomerAuthInfoQueryApiImpl extends AbstractCustomerAuthInfoQueryApiImpl {
}
