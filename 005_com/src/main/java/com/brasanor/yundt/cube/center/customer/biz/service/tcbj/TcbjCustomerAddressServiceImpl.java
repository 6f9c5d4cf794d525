/*
 * Registers the Spring bean tcbj_ICustomerAddressService, which inherits all behaviour from
 * MkldCustomerAddressServiceImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.mkld.MkldCustomerAddressServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerAddressService")
public class TcbjCustomerAddressServiceImpl extends MkldCustomerAddressServiceImpl {
}
