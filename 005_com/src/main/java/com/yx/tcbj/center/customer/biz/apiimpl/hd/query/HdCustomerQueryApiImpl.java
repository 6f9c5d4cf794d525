package com.yx.tcbj.center.customer.biz.apiimpl.hd.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户信息查询默认实现
 */
@Service("hd_ICustomerQueryApi")
public class HdCustomerQueryApiImpl extends  AbstractCustomerQueryApiImpl {

}
