package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerReceivingQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 常规收货地址表
 * </p>
 *
 */
@Service("bd_ICustomerReceivingQueryApi")
public class BdCustomerReceivingQueryApiImpl extends AbstractCustomerReceivingQueryApiImpl {


}
