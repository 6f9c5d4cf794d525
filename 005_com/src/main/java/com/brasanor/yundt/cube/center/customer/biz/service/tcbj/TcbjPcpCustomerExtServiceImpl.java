/*
 * Registers the Spring bean tcbj_IPcpCustomerExtService; all behaviour is inherited from
 * AbstractPcpCustomerExtServiceImpl without overrides.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractPcpCustomerExtServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IPcpCustomerExtService")
public class TcbjPcpCustomerExtServiceImpl extends AbstractPcpCustomerExtServiceImpl {
}
