/*
 * Registers the Spring bean tcbj_ICustomerAddressApi, which declares no members and takes all its
 * behavior from MkldCustomerAddressApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.MkldCustomerAddressApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerAddressApi")
public class TcbjCustomerAddressApiImpl extends MkldCustomerAddressApiImpl {
}
