/*
 * Registers the customer service as the Spring bean tcbj_small_IPjCustomerService. The class adds
 * no members of its own to AbstractCustomerServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IPjCustomerService")
public class TcbjSmallCustomerServiceImpl extends AbstractCustomerServiceImpl{
}
