/*
 * Registers the Spring bean tcbj_ICustomerBusinessApi, which declares no members and takes all its
 * behavior from MkldCustomerBusinessApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.MkldCustomerBusinessApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerBusinessApi")
public class TcbjCustomerBusinessApiImpl extends MkldCustomerBusinessApiImpl {
}
