/*
 * Registers the hd customer address service as bean hd_ICustomerAddressService, inheriting
 * AbstractCustomerAddressServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerAddressServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerAddressService")
public class HdCustomerAddressServiceImpl extends AbstractCustomerAddressServiceImpl {

}
