/*
 * Exposes the inherited customer ext logic unchanged as Spring bean bd_IPcpCustomerExtService.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractPcpCustomerExtServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_IPcpCustomerExtService")
public class BdPcpCustomerExtServiceImpl extends AbstractPcpCustomerExtServiceImpl {
}
