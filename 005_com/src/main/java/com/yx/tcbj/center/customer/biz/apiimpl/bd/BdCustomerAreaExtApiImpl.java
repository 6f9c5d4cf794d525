package com.yx.tcbj.center.customer.biz.apiimpl.bd;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerAreaExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * 区域扩展API默认实现
 */
@Service("bd_ICustomerAreaExtApi")
public class BdCustomerAreaExtApiImpl extends  AbstractCustomerAreaExtApiImpl {

}
