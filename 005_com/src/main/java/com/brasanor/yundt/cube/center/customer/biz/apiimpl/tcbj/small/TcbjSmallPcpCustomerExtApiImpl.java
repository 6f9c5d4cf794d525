package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractPcpCustomerExtApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>客户扩展信息-业务层</p>
 */
@Service("tcbj_small_IPcpCustomerExtApi")
public class TcbjSmallPcpCustomerExtApiImpl extends AbstractPcpCustomerExtApiImpl {
}
