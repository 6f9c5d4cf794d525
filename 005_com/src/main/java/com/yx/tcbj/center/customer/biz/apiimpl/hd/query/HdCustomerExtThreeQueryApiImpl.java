package com.yx.tcbj.center.customer.biz.apiimpl.hd.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerExtThreeQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户扩展表3查询默认实现
 */
@Service("hd_ICustomerExtThreeQueryApi")
public class HdCustomerExtThreeQueryApiImpl extends  AbstractCustomerExtThreeQueryApiImpl {

}
