package com.yx.tcbj.center.customer.biz.apiimpl.bd;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerExpandApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户扩展表API默认实现
 */
@Service("bd_ICustomerExpandApi")
public class BdCustomerExpandApiImpl extends  AbstractCustomerExpandApiImpl {

}
