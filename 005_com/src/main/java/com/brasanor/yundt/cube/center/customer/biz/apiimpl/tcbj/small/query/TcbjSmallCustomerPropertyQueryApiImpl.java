package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>自定义属性-接口类</p>
 */
@Service("tcbj_small_ICustomerPropertyQueryApi")
public class TcbjSmallCustomerPropertyQueryApiImpl extends AbstractCustomerPropertyQueryApiImpl {
}
