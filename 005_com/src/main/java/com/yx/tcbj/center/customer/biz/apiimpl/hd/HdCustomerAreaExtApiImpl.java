package com.yx.tcbj.center.customer.biz.apiimpl.hd;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerAreaExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * 区域扩展API默认实现
 */
@Service("hd_ICustomerAreaExtApi")
public class HdCustomerAreaExtApiImpl extends  AbstractCustomerAreaExtApiImpl {

}
