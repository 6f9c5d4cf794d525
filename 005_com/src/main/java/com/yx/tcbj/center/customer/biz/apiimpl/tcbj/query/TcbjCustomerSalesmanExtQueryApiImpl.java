package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerSalesmanExtQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * @description   业务员拓展查询 服务实现类
 */
@Service("tcbj_ICustomerSalesmanExtQueryApi")
public class TcbjCustomerSalesmanExtQueryApiImpl extends AbstractCustomerSalesmanExtQueryApiImpl {

}
