package com.yx.tcbj.center.customer.biz.apiimpl.bd.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerAreaQueryExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * 区域查询默认实现
 */
@Service("bd_ICustomerAreaQueryExtApi")
public class BdCustomerAreaQueryExtApiImpl extends  AbstractCustomerAreaQueryExtApiImpl {

}
