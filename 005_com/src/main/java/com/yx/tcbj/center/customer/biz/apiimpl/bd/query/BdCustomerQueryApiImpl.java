package com.yx.tcbj.center.customer.biz.apiimpl.bd.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户信息查询默认实现
 */
@Service("bd_ICustomerQueryApi")
public class BdCustomerQueryApiImpl extends  AbstractCustomerQueryApiImpl {

}
