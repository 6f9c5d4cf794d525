package com.yx.tcbj.center.customer.biz.apiimpl.bd;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerExtTwoApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户扩展表2API默认实现
 */
@Service("bd_ICustomerExtTwoApi")
public class BdCustomerExtTwoApiImpl extends  AbstractCustomerExtTwoApiImpl {

}
