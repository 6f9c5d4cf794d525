package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerBusinessQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>客户扩展信息-接口类</p>
 */
@Service("tcbj_small_ICustomerBusinessQueryApi")
public class TcbjSmallCustomerBusinessQueryApiImpl extends AbstractCustomerBusinessQueryApiImpl {
}
