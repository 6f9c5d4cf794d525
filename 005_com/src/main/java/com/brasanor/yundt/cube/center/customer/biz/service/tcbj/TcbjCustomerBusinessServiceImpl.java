/*
 * Registers the Spring bean tcbj_ICustomerBusinessService, which declares no members, so all of
 * its behaviour comes from MkldCustomerBusinessServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.mkld.MkldCustomerBusinessServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerBusinessService")
public class TcbjCustomerBusinessServiceImpl extends MkldCustomerBusinessServiceImpl {
}
