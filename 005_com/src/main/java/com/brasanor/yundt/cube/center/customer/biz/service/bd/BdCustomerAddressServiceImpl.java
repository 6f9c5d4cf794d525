/*
 * Publishes the inherited customer address logic unchanged under the Spring bean name
 * bd_ICustomerAddressService.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerAddressServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerAddressService")
public class BdCustomerAddressServiceImpl extends AbstractCustomerAddressServiceImpl {
}
