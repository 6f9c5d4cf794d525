package com.yx.tcbj.center.customer.biz.apiimpl.hd;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerExtTwoApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户扩展表2API默认实现
 */
@Service("hd_ICustomerExtTwoApi")
public class HdCustomerExtTwoApiImpl extends  AbstractCustomerExtTwoApiImpl {

}
