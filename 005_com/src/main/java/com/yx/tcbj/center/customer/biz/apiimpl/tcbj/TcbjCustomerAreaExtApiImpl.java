package com.yx.tcbj.center.customer.biz.apiimpl.tcbj;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractCustomerAreaExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * @description 业务区域客户扩展表 服务实现类
 */
@Service("tcbj_ICustomerAreaExtApi")
public class TcbjCustomerAreaExtApiImpl extends AbstractCustomerAreaExtApiImpl {
}
