package com.yx.tcbj.center.customer.biz.apiimpl.hd.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerAreaQueryExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * 区域查询默认实现
 */
@Service("hd_ICustomerAreaQueryExtApi")
public class HdCustomerAreaQueryExtApiImpl extends  AbstractCustomerAreaQueryExtApiImpl {

}
