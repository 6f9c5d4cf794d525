/*
 * Registers the Spring bean tcbj_IPcpCustomerExtApi, which inherits all behaviour from
 * AbstractPcpCustomerExtApiImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractPcpCustomerExtApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IPcpCustomerExtApi")
public class TcbjPcpCustomerExtApiImpl extends AbstractPcpCustomerExtApiImpl {
}
