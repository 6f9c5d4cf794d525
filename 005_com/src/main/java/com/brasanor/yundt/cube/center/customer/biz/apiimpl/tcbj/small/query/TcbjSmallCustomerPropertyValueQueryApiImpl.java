package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyValueQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>属性值对象-接口类</p>
 */
@Service("tcbj_small_ICustomerPropertyValueQueryApi")
public class TcbjSmallCustomerPropertyValueQueryApiImpl extends AbstractCustomerPropertyValueQueryApiImpl {


}
