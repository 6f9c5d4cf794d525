package com.yx.tcbj.center.customer.biz.apiimpl.bd.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerExtThreeQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户扩展表3查询默认实现
 */
@Service("bd_ICustomerExtThreeQueryApi")
public class BdCustomerExtThreeQueryApiImpl extends  AbstractCustomerExtThreeQueryApiImpl {

}
