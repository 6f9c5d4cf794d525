package com.yx.tcbj.center.customer.biz.apiimpl.hd;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerExpandApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户扩展表API默认实现
 */
@Service("hd_ICustomerExpandApi")
public class HdCustomerExpandApiImpl extends  AbstractCustomerExpandApiImpl {

}
