/*
 * Registers the Spring bean hd_IPcpCustomerExtApi; the empty body leaves all behavior to
 * AbstractPcpCustomerExtApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractPcpCustomerExtApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IPcpCustomerExtApi")
public class HdPcpCustomerExtApiImpl extends AbstractPcpCustomerExtApiImpl {
}
