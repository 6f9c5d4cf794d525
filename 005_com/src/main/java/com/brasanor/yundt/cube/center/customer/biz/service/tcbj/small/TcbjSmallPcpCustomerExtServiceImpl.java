/*
 * Registers the inherited PCP customer-ext behaviour, with nothing overridden, under an explicit
 * Spring bean name.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractPcpCustomerExtServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IPcpCustomerExtService")
public class TcbjSmallPcpCustomerExtServiceImpl extends AbstractPcpCustomerExtServiceImpl {
}
