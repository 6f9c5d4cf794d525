/*
 * Registers the customer address service as the Spring bean tcbj_small_ICustomerAddressService.
 * The class adds no members of its own to AbstractCustomerAddressServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerAddressServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerAddressService")
public class TcbjSmallCustomerAddressServiceImpl extends AbstractCustomerAddressServiceImpl {
}
